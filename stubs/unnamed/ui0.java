package unnamed;

import androidx.core.graphics.ColorUtils;

/** Lost name of androidx.core.graphics.ColorUtils. */
public final class ui0 {
    private ui0() {
    }

    /** setAlphaComponent. */
    public static int e(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
