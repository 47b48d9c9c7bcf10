package unnamed;

/** androidx.compose.ui.graphics.GraphicsLayerScope under another lost name (the scope a layer block gets; see mm4). */
public interface n42 extends LayerScope {
}
