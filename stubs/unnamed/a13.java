package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under a lost name. */
public final class a13 {
    private a13() {
    }

    /** LocalViewModelStoreOwner.current (null when none is provided). */
    public static b76 a(ym0 composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
        return owner == null ? null : new b76(owner);
    }
}
