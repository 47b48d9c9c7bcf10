package unnamed;

/** androidx.compose.ui.unit.TextUnitKt under a lost name (see jx7). */
public final class TextUnitKt {
    private TextUnitKt() {
    }

    /** value.sp. */
    public static long e(int value) {
        return jx7.e(value);
    }
}
