package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges.RangesKt under a lost name. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static float coerceIn(float valor, float minimo, float maximo) {
        return RangesKt.coerceIn(valor, minimo, maximo);
    }
}
