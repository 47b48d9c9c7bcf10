package unnamed;

/** androidx.compose.ui.graphics.GraphicsLayerScope under a lost name (see LayerScopeImpl). */
public interface LayerScope {
}
