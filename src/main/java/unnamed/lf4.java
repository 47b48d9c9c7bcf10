/*
 * Keeps the five arguments of one RanuraFlag call and, on each invoke, passes them with the
 * composer and the unboxed Integer to one of two RanurasKt functions chosen by the kind byte set
 * at construction.
 */
package unnamed;

import com.example.aulavirtualapp.core.flags.Flag;
import com.example.aulavirtualapp.ui.components.RanurasKt;

/** Restart lambdas of RanuraFlag (the byte selects the body: 0 early return, 1 end). */
public final class lf4 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Flag a;
    private final je3 b;
    private final l02 c;
    private final int d;
    private final int e;
    private final byte kind;

    public lf4(Flag a, je3 b, l02 c, int d, int e, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object cambios) {
        switch (kind) {
            case 0:
                return RanurasKt.composeRanuraFlag(a, b, c, d, e, (ym0) composer, ((Integer) cambios).intValue());
            case 1:
                return RanurasKt.composeRanuraFlagSecond(a, b, c, d, e, (ym0) composer, ((Integer) cambios).intValue());
            default:
                // Any kind other than 0 or 1 fails on every call, for example kind 2 throws
                // IllegalStateException("lf4 2").
                throw new IllegalStateException("lf4 " + kind);
        }
    }
}
