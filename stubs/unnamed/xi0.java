package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A column's MeasurePolicy under another lost name (the code is in r93). */
public final class xi0 extends r93 {
    xi0(MeasurePolicy real) {
        super(real);
    }
}
