package unnamed;

/** androidx.compose.ui.graphics.ColorKt under another lost name (see si2). */
public final class Colors {
    private Colors() {
    }

    /** Color(argb as Long), packed. */
    public static long argb(long argb) {
        return si2.c(argb);
    }

    /** Color(argb as Int), packed. */
    public static long fromArgb(int argb) {
        return si2.b(argb);
    }
}
