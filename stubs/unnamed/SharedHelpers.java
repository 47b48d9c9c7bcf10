package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics and androidx.compose.ui.graphics.ColorKt under a lost name (see SharedSupport). */
public final class SharedHelpers extends SharedSupport {
    private SharedHelpers() {
    }

    /** throwUninitializedPropertyAccessException. */
    public static void throwUninitialized(String propiedad) {
        Intrinsics.throwUninitializedPropertyAccessException(propiedad);
    }

    /** Color(argb as Long), packed. */
    public static long toColor(long argb) {
        return colorFromLong(argb);
    }
}
