package unnamed;

/**
 * Lost name of HiltViewModelFactory.ActivityCreatorEntryPoint, reached through its public
 * wrapper (the entry point itself is package-private).
 */
public interface ActivityCreatorEntryPoint
    extends dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
