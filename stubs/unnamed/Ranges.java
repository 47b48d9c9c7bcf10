package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges.RangesKt under a lost name. */
public final class Ranges {
    private Ranges() {
    }

    /** coerceIn. */
    public static float clamp(float valor, float min, float max) {
        return RangesKt.coerceIn(valor, min, max);
    }
}
