package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A row's MeasurePolicy under another lost name (the code is in r93). */
public final class qo4 extends r93 {
    qo4(MeasurePolicy real) {
        super(real);
    }
}
