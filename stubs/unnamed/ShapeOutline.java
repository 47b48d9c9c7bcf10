package unnamed;

import androidx.compose.ui.graphics.Outline;

/** androidx.compose.ui.graphics.Outline under a lost name: holds the real outline. */
public abstract class ShapeOutline {
    public final Outline real;

    ShapeOutline(Outline real) {
        this.real = real;
    }
}
