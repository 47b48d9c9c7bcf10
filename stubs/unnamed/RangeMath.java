package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges coerceIn under a lost name. */
public final class RangeMath {
    private RangeMath() {
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
