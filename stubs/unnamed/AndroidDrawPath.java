package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.graphics.AndroidPath;

/**
 * androidx.compose.ui.graphics.AndroidPath under a lost name: the path calls go to the real one;
 * {@code path} is its platform path and {@code arcRect} the rectangle reused for arcs.
 */
public final class AndroidDrawPath implements DrawPath {
    public final AndroidPath real;
    public final Path path;
    public RectF arcRect;

    public AndroidDrawPath(AndroidPath real) {
        this.real = real;
        this.path = real.getInternalPath();
    }

    public void moveTo(float x, float y) {
        real.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        real.lineTo(x, y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        real.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void close() {
        real.close();
    }
}
