/*
 * Two selectors share the same captures, a je3, an l02 and two ints. Selector 1 calls
 * composeRanuraNightlifeFirst and selector 2 calls composeRanuraNightlifeSecond, each with the
 * captures, the ym0 composer and the unboxed Integer. Any other byte throws.
 */
package unnamed;

import com.example.aulavirtualapp.ui.components.RanurasKt;

/** Restart lambdas of RanuraNightlife (the byte selects the body: 1 early return, 2 end). */
public final class h73 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final je3 a;
    private final l02 b;
    private final int c;
    private final int d;
    private final byte kind;

    public h73(je3 a, l02 b, int c, int d, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object cambios) {
        // Both cases pass c and d in the same positions, so a change to either target's parameter
        // order must be matched here.
        switch (kind) {
            case 1:
                return RanurasKt.composeRanuraNightlifeFirst(a, b, c, d, (ym0) composer, ((Integer) cambios).intValue());
            case 2:
                return RanurasKt.composeRanuraNightlifeSecond(a, b, c, d, (ym0) composer, ((Integer) cambios).intValue());
            default:
                throw new IllegalStateException("h73 " + kind);
        }
    }
}
