package unnamed;

/** Lost name of dagger.hilt.android.components.ActivityRetainedComponent. */
public interface ActivityRetainedComponent extends dagger.hilt.android.components.ActivityRetainedComponent {
}
