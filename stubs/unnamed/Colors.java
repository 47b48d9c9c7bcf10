package unnamed;

/** androidx.compose.ui.graphics.ColorKt under a lost name (see si2). */
public final class Colors {
    private Colors() {
    }

    /** Color(argb as Long), packed. */
    public static long argb(long argb) {
        return si2.c(argb);
    }
}
