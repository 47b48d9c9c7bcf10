package unnamed;

import androidx.compose.ui.graphics.Outline;

/** Outline.Generic under a lost name. */
public final class PathOutline extends ShapeOutline {
    public PathOutline(AndroidDrawPath path) {
        super(new Outline.Generic(path.real));
    }
}
