package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics under a lost name. */
public final class si2 {
    private si2() {
    }

    /** areEqual. */
    public static boolean f(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
