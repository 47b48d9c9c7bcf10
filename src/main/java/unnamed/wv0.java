/*
 * Stores the string and three other arguments of one RanuraAnuncioNativo call and, when invoked
 * with a composer and an Integer, calls RanurasKt.composeRanuraAnuncioNativo again with them.
 */
package unnamed;

import com.example.aulavirtualapp.ui.components.RanurasKt;

/** Merged restart lambdas (the byte selects the body); 4: RanuraAnuncioNativo. */
public final class wv0 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String a;
    private final je3 b;
    private final int c;
    private final int d;
    private final byte kind;

    public wv0(String a, je3 b, int c, int d, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object cambios) {
        switch (kind) {
            case 4:
                // cambios is unboxed, so a null value throws NullPointerException; kinds other
                // than 4 throw IllegalStateException.
                return RanurasKt.composeRanuraAnuncioNativo(a, b, c, d, (ym0) composer, ((Integer) cambios).intValue());
            default:
                throw new IllegalStateException("wv0 " + kind);
        }
    }
}
