package unnamed;

/** androidx.compose.ui.graphics.Color under a lost name (see hi0): {@code c} is White. */
public final class Color {
    public static final long c = hi0.c;

    private Color() {
    }
}
