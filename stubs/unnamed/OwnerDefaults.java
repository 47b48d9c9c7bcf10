package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** The default arguments of viewModel() under a lost name: the owner's default factory and extras. */
public final class OwnerDefaults {
    private OwnerDefaults() {
    }

    public static ViewModelProvider.Factory factoryOf(ViewModelStoreOwner owner) {
        // viewModel() itself defaults factory to null; this gives the owner's default factory
        // instead.
        return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
    }

    public static CreationExtras extrasOf(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
