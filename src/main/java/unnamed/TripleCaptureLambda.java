/*
 * Captures a NotasUi state, a PublicidadViewModel and a ValueState. When invoked with a
 * LazyListBuilder for selector 14, it passes all four to NotasTabKt.llenarLista to fill the list;
 * other selectors throw.
 */
package unnamed;

import com.example.aulavirtualapp.ui.screens.NotasTabKt;
import com.example.aulavirtualapp.ui.viewmodel.NotasUi;
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel;

/** Merged one-argument lambdas with three captures (the byte selects the body); 14: NotasTab's list content. */
public final class TripleCaptureLambda implements OneArgFunction<Object, Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final byte kind;

    public TripleCaptureLambda(Object a, Object b, Object c, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p) {
        switch (kind) {
            case 14:
                // The builder is the call's argument, while a, b and c are fixed at construction,
                // so the same captures feed every invocation.
                return NotasTabKt.llenarLista((NotasUi) a, (PublicidadViewModel) b, (ValueState) c, (LazyListBuilder) p);
            default:
                throw new IllegalStateException("TripleCaptureLambda " + kind);
        }
    }
}
