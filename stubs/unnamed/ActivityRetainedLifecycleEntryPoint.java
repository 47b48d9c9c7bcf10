package unnamed;

/**
 * Lost name of ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, reached through its public
 * wrapper (the entry point itself is package-private).
 */
public interface ActivityRetainedLifecycleEntryPoint
    extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
