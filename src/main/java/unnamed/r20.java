/*
 * Restarts one RanuraOfertaHueco composition: it stores that call's three arguments and, when
 * invoked with a composer and an Integer, calls RanurasKt.composeRanuraOfertaHueco again with
 * them.
 */
package unnamed;

import com.example.aulavirtualapp.ui.components.RanurasKt;

/** Merged restart lambdas (the byte selects the body); 3: RanuraOfertaHueco. */
public final class r20 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final je3 a;
    private final int b;
    private final int c;
    private final byte kind;

    public r20(je3 a, int b, int c, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object cambios) {
        switch (kind) {
            case 3:
                return RanurasKt.composeRanuraOfertaHueco(a, b, c, (ym0) composer, ((Integer) cambios).intValue());
            // Kind 3 is the only handled value; any other throws IllegalStateException naming the
            // class and the byte.
            default:
                throw new IllegalStateException("r20 " + kind);
        }
    }
}
