package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** The Row measure policy under another lost name (see RowPolicies). */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowMeasurePolicy measurePolicy(Arrangement.Horizontal arreglo, Alignment.Vertical alineacion, androidx.compose.runtime.Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(arreglo, alineacion, composer, changed);
    }
}
