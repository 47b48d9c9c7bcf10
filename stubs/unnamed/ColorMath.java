package unnamed;

/** Color.copy(alpha) under another lost name (see hi0). */
public final class ColorMath {
    private ColorMath() {
    }

    public static long withAlpha(float alfa, long color) {
        return hi0.b(alfa, color);
    }
}
