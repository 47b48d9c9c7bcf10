package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import com.example.aulavirtualapp.ui.screens.PrivacidadSheetKt;
import kotlin.jvm.functions.Function3;

/** Merged composable bodies with a receiver that capture one lambda (the byte selects the body). */
public final class q90 implements Function3<Object, Object, Object, Object> {
    private final Object valor;
    private final byte kind;

    public q90(Object valor, byte kind) {
        this.valor = valor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object alcance, Object composer, Object cambios) {
        switch (kind) {
            case 9: // the privacy sheet's collapsible section
                return PrivacidadSheetKt.m((rl0) valor, new kj((AnimatedVisibilityScope) alcance), (ym0) composer, (Integer) cambios);
            default:
                throw new IllegalStateException("q90 " + kind);
        }
    }
}
