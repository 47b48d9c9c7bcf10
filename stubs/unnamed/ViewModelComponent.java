package unnamed;

/** Lost name of dagger.hilt.android.components.ViewModelComponent. */
public interface ViewModelComponent extends dagger.hilt.android.components.ViewModelComponent {
}
