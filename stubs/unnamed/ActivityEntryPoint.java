package unnamed;

/** Lost name of dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint. */
public interface ActivityEntryPoint extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
}
