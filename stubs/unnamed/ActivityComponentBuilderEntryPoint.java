package unnamed;

/** Lost name of dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint. */
public interface ActivityComponentBuilderEntryPoint extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
