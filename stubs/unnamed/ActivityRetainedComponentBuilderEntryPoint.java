package unnamed;

/**
 * Lost name of ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, reached through its public
 * wrapper (the entry point itself is package-private).
 */
public interface ActivityRetainedComponentBuilderEntryPoint
    extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
