package unnamed;

/** androidx.compose.ui.graphics.ColorKt under a lost name (see si2). */
public final class ColorKt {
    private ColorKt() {
    }

    /** Color(argb as Long), packed. */
    public static long c(long argb) {
        return si2.c(argb);
    }
}
