package unnamed;

/** Lost name of dagger.hilt.android.components.ActivityComponent. */
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
