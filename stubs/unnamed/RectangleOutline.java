package unnamed;

import androidx.compose.ui.graphics.Outline;

/** Outline.Rectangle under a lost name. */
public final class RectangleOutline extends ShapeOutline {
    public RectangleOutline(Bounds bounds) {
        super(new Outline.Rectangle(bounds.real));
    }
}
