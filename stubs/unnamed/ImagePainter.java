package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/** androidx.compose.ui.graphics.painter.Painter under a lost name ({@code real} is the painter). */
public final class ImagePainter {
    final Painter real;

    ImagePainter(Painter real) {
        this.real = real;
    }
}
