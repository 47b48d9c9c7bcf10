/*
 * Fits a lazy-list item body with two captured values to the three-argument n02 shape. For kind 1,
 * invoke wraps the Compose LazyItemScope in ItemScope, unboxes the change flags and calls
 * NotasTabKt.pintarPublicidad with both captures.
 */
package unnamed;

import com.example.aulavirtualapp.ui.screens.NotasTabKt;
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel;

/** Merged composable lazy-item bodies with two captures (the byte selects the body); 1: NotasTab's ad slot. */
public final class DoubleCaptureLambda implements n02 {
    private final Object a;
    private final Object b;
    private final byte kind;

    public DoubleCaptureLambda(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object cambios) {
        switch (kind) {
            case 1:
                // The casts depend on constructor order: a must be the PublicidadViewModel and b
                // the ValueState, or this call throws ClassCastException.
                return NotasTabKt.pintarPublicidad((PublicidadViewModel) a, (ValueState) b,
                        new ItemScope((androidx.compose.foundation.lazy.LazyItemScope) scope), (UiComposer) composer, ((Integer) cambios).intValue());
            default:
                throw new IllegalStateException("DoubleCaptureLambda " + kind);
        }
    }
}
