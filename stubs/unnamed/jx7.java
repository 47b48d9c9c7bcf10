package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** androidx.compose.ui.unit.TextUnitKt under a lost name (text units as packed values). */
public final class jx7 {
    private jx7() {
    }

    /** value.sp. */
    public static long e(int value) {
        return TextUnitKt.getSp(value);
    }

    /** pack(unitType, value). */
    public static long f(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }

    /** value.sp for a double. */
    public static long d(double value) {
        return TextUnitKt.getSp(value);
    }
}
