package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/** The graphics layer's scope (ReusableGraphicsLayerScope) under another lost name: hands each set on to the real scope. */
public final class mm4 implements n42 {
    private final GraphicsLayerScope real;

    mm4(GraphicsLayerScope real) {
        this.real = real;
    }

    /** alpha. */
    public void c(float alfa) {
        real.setAlpha(alfa);
    }
}
