package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A column's MeasurePolicy under a lost name (the code is in r93). */
public final class ColumnMeasurePolicy extends r93 {
    ColumnMeasurePolicy(MeasurePolicy real) {
        super(real);
    }
}
