package unnamed;

import androidx.compose.ui.Alignment;

/** androidx.compose.ui.Alignment.Vertical under another lost name (the code is in VerticalAlign). */
public final class VerticalAlignment extends VerticalAlign {
    public VerticalAlignment(Alignment.Vertical real) {
        super(real);
    }
}
