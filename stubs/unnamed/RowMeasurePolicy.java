package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A row's MeasurePolicy under a lost name (the code is in r93). */
public final class RowMeasurePolicy extends r93 {
    RowMeasurePolicy(MeasurePolicy real) {
        super(real);
    }
}
