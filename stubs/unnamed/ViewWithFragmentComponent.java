package unnamed;

/** Lost name of dagger.hilt.android.components.ViewWithFragmentComponent. */
public interface ViewWithFragmentComponent extends dagger.hilt.android.components.ViewWithFragmentComponent {
}
