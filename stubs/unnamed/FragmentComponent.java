package unnamed;

/** Lost name of dagger.hilt.android.components.FragmentComponent. */
public interface FragmentComponent extends dagger.hilt.android.components.FragmentComponent {
}
