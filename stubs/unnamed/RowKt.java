package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** androidx.compose.foundation.layout.RowKt under another lost name (the code is in RowPolicies). */
public final class RowKt {
    private RowKt() {
    }

    /** rowMeasurePolicy. */
    public static RowMeasurePolicy a(Arrangement.Horizontal arreglo, androidx.compose.ui.Alignment.Vertical alineacion,
            androidx.compose.runtime.Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(arreglo, alineacion, composer, changed);
    }
}
