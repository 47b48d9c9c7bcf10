package unnamed;

/** androidx.compose.ui.unit.TextUnitKt under a lost name (see jx7). */
public final class TextUnits {
    private TextUnits() {
    }

    /** value.sp. */
    public static long sp(int value) {
        return jx7.e(value);
    }

    /** value.sp, under another lost name. */
    public static long ofInt(int value) {
        return jx7.e(value);
    }
}
