package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A row's MeasurePolicy under another lost name (the code is in r93). */
public final class RowPolicy extends r93 {
    RowPolicy(MeasurePolicy real) {
        super(real);
    }
}
