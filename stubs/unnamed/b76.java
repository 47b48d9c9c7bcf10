package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/** androidx.lifecycle.ViewModelStoreOwner under a lost name, by delegation ({@code real} is the owner itself). */
public final class b76 implements ViewModelStoreOwner {
    public final ViewModelStoreOwner real;

    b76(ViewModelStoreOwner real) {
        this.real = real;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return real.getViewModelStore();
    }
}
