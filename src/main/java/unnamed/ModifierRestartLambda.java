/*
 * Re-enters a composable that takes one object and a modifier. The constructor stores the
 * argument, the modifier and the changed and defaults bit masks. invoke hands all four, plus the
 * new composer and change flags, to NotasTabKt.reiniciarTarjetaCurso.
 */
package unnamed;

import com.example.aulavirtualapp.domain.model.NotaCurso;
import com.example.aulavirtualapp.ui.screens.NotasTabKt;

/** Merged restart lambdas of composables taking an object and a modifier (the byte selects the body); 2: NotasTab's TarjetaCurso. */
public final class ModifierRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object a;
    private final UiModifier modifier;
    /**
     * This is the changed mask given at construction and is passed unchanged on every restart. The
     * cambios parameter of invoke is a separate value.
     */
    private final int changed;
    private final int defaults;
    private final byte kind;

    public ModifierRestartLambda(Object a, UiModifier modifier, int changed, int defaults, byte kind) {
        this.a = a;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object cambios) {
        switch (kind) {
            case 2:
                // a must hold a NotaCurso, or the cast throws ClassCastException.
                return NotasTabKt.reiniciarTarjetaCurso((NotaCurso) a, modifier, changed, defaults, (UiComposer) composer,
                        ((Integer) cambios).intValue());
            default:
                throw new IllegalStateException("ModifierRestartLambda " + kind);
        }
    }
}
