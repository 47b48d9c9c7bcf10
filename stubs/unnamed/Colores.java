package unnamed;

/** Second lost name of androidx.core.graphics.ColorUtils (see ui0): conAlfa = setAlphaComponent. */
public final class Colores {
    private Colores() {
    }

    public static int conAlfa(int color, int alpha) {
        return ui0.e(color, alpha);
    }
}
