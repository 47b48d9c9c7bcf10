/*
 * Keeps two view models and a changed mask so invoke, given a composer and a boxed Integer, can
 * call NotasTabKt.reiniciarNotasTab with them again for selector 11. Any other byte throws
 * IllegalStateException.
 */
package unnamed;

import com.example.aulavirtualapp.ui.screens.NotasTabKt;
import com.example.aulavirtualapp.ui.viewmodel.NotasViewModel;
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel;

/** Merged restart lambdas of composables taking two view models (the byte selects the body); 11: NotasTab. */
public final class RestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final byte kind;
    /**
     * Mask captured when the lambda was built. It is passed ahead of the new value from invoke,
     * which arrives boxed as an Integer and is unboxed before the call.
     */
    private final int changed;
    private final Object a;
    private final Object b;

    public RestartLambda(byte kind, int changed, Object a, Object b) {
        this.kind = kind;
        this.changed = changed;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object composer, Object cambios) {
        switch (kind) {
            case 11:
                return NotasTabKt.reiniciarNotasTab((NotasViewModel) a, (PublicidadViewModel) b, changed, (UiComposer) composer,
                        ((Integer) cambios).intValue());
            default:
                throw new IllegalStateException("RestartLambda " + kind);
        }
    }
}
