package unnamed;

/** Lost name of androidx.core.graphics.ColorUtils: e = setAlphaComponent. */
public final class ui0 {
    private ui0() {
    }

    public static int e(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
