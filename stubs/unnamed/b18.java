package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;

/** androidx.lifecycle.viewmodel.internal.ViewModelProviders under a lost name. */
public final class b18 {
    private b18() {
    }

    /** getDefaultCreationExtras(owner). */
    public static iv0 a(b76 owner) {
        return new iv0(ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel_release(owner.real));
    }

    /** getDefaultFactory(owner). */
    public static ViewModelProvider.Factory b(b76 owner) {
        return ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel_release(owner.real);
    }
}
