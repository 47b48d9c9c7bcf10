package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

/** androidx.lifecycle.viewmodel.compose.ViewModelKt under a lost name. */
public final class z08 {
    private z08() {
    }

    /** viewModel(modelClass, owner, key = null, factory, extras). */
    public static <VM extends ViewModel> VM f(KClass<VM> clase, b76 owner, x66 fabrica, iv0 extras, ym0 composer) {
        return ViewModelKt.viewModel(clase, owner.real, null, fabrica == null ? null : fabrica.real, extras.real, composer, 0, 0);
    }
}
