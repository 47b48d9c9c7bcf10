/*
 * Renders the file actions menu inside a column. For selector 3 it passes three vz1 callbacks, an
 * xi3 state, the column scope wrapped in a new yi0, the ym0 composer and the unboxed mask to
 * MaterialTabKt.llamarFilaAcciones.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import com.example.aulavirtualapp.ui.screens.MaterialTabKt;

/** Merged column-scoped composable bodies with four captures (the byte selects the body). */
public final class ht2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final byte kind;

    public ht2(Object a, Object b, Object c, Object d, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columna, Object composer, Object changed) {
        switch (kind) {
            case 3: // the material tab's file actions menu
                // Wrapping the framework ColumnScope in yi0 gives the target the scope type it
                // takes; a scope of another type fails the cast before the call.
                return MaterialTabKt.llamarFilaAcciones((vz1) a, (vz1) b, (vz1) c, (xi3) d, new yi0((ColumnScope) columna), (ym0) composer,
                        ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("ht2 " + kind);
        }
    }
}
