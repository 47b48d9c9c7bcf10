package unnamed;

import kotlin.ranges.RangesKt;

public final class hn7 {
    public static int c(int valor, int min, int max) { return RangesKt.coerceIn(valor, min, max); }
    public static float b(float valor, float min, float max) { return RangesKt.coerceIn(valor, min, max); }
}
