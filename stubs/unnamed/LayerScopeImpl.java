package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/** The graphics layer's scope under a lost name: hands each set on to the real scope. */
public final class LayerScopeImpl implements LayerScope {
    private final GraphicsLayerScope real;

    LayerScopeImpl(GraphicsLayerScope real) {
        this.real = real;
    }

    public void setScaleX(float escala) {
        real.setScaleX(escala);
    }

    public void setScaleY(float escala) {
        real.setScaleY(escala);
    }
}
