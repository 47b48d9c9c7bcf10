package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import com.example.aulavirtualapp.ui.screens.MaterialTabKt;
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel;

/** Merged lazy item bodies over a model and a state (the byte selects the body). */
public final class d93 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final Object a;
    private final Object b;
    private final byte kind;

    public d93(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object alcance, Object composer, Object changed) {
        switch (kind) {
            case 0: // the material tab's ad slot
                return MaterialTabKt.llamarBannerPublicidad((PublicidadViewModel) a, (v85) b, new ks2((LazyItemScope) alcance), (ym0) composer,
                        ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("d93 " + kind);
        }
    }
}
