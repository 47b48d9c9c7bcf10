package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** androidx.compose.ui.unit.TextUnitKt under a lost name (see jx7). */
public final class TextUnitSupport {
    private TextUnitSupport() {
    }

    /** value.sp. */
    public static long spOf(int value) {
        return jx7.e(value);
    }

    /** value.sp for a decimal value. */
    public static long spOfDecimal(double value) {
        return TextUnitKt.getSp(value);
    }
}
