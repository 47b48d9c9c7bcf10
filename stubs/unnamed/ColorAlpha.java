package unnamed;

/** androidx.compose.ui.graphics.Color.copy(alpha) under another lost name (see hi0). */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    public static long withAlpha(float alpha, long color) {
        return hi0.b(alpha, color);
    }
}
