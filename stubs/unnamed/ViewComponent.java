package unnamed;

/** Lost name of dagger.hilt.android.components.ViewComponent. */
public interface ViewComponent extends dagger.hilt.android.components.ViewComponent {
}
