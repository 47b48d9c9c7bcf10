package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics and androidx.compose.ui.graphics.ColorKt under a lost name (merged). */
public class SharedSupport {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Color(argb as Long), packed. */
    public static long colorFromLong(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb as Int), packed. */
    public static long colorFromInt(int argb) {
        return ColorKt.Color(argb);
    }
}
