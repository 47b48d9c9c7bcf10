package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A MeasurePolicy under another lost name (the code is in r93). */
public final class LayoutPolicy extends r93 {
    LayoutPolicy(MeasurePolicy real) {
        super(real);
    }
}
