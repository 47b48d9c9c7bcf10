package unnamed;

import androidx.compose.ui.geometry.Rect;

/** androidx.compose.ui.geometry.Rect under a lost name, its edges as fields. */
public final class Bounds {
    public final Rect real;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(Rect real) {
        this.real = real;
        this.left = real.getLeft();
        this.top = real.getTop();
        this.right = real.getRight();
        this.bottom = real.getBottom();
    }
}
