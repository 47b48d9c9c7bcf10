package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import com.example.aulavirtualapp.ui.screens.MaterialTabKt;
import com.example.aulavirtualapp.ui.viewmodel.MaterialUi;
import com.example.aulavirtualapp.ui.viewmodel.MaterialViewModel;

/** Merged lazy item bodies of the material tab over its state and model (the byte selects the body). */
public final class c93 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final Object a;
    private final Object b;
    private final byte kind;

    public c93(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object alcance, Object composer, Object changed) {
        // The wrapping and unboxing happen before the switch, so even an unknown byte first casts
        // the scope and the mask. A wrong scope type or a null mask fails there rather than with
        // the selector message.
        ks2 item = new ks2((LazyItemScope) alcance);
        int cambios = ((Integer) changed).intValue();
        switch (kind) {
            case 0: // the "Todos" chip
                return MaterialTabKt.llamarChipTodos((MaterialUi) a, (MaterialViewModel) b, item, (ym0) composer, cambios);
            case 1: // the header
                return MaterialTabKt.llamarCabeceraMaterial((MaterialUi) a, (MaterialViewModel) b, item, (ym0) composer, cambios);
            case 2: // the space-used footer
                return MaterialTabKt.llamarPieEspacio((MaterialUi) a, (MaterialViewModel) b, item, (ym0) composer, cambios);
            default:
                throw new IllegalStateException("c93 " + kind);
        }
    }
}
