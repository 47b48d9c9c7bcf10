package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

/** androidx.lifecycle.viewmodel.compose.ViewModelKt under a lost name. */
public final class ViewModels {
    private ViewModels() {
    }

    /** viewModel(modelClass, owner, factory = factory, extras = extras). */
    public static ViewModel get(KClass clase, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras,
            androidx.compose.runtime.Composer composer) {
        // The key is always null, unlike viewModel, which accepts one, so the class's default key
        // applies.
        return ViewModelKt.viewModel(clase, owner, null, factory, extras, composer, 0, 0);
    }
}
