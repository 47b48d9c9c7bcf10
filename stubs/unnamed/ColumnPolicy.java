package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A column's MeasurePolicy under another lost name (the code is in r93). */
public final class ColumnPolicy extends r93 {
    ColumnPolicy(MeasurePolicy real) {
        super(real);
    }
}
