package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** androidx.compose.foundation.layout.ColumnKt under another lost name (the code is in ColumnPolicies). */
public final class ColumnKt {
    private ColumnKt() {
    }

    /** columnMeasurePolicy. */
    public static ColumnMeasurePolicy a(Arrangement.Vertical arreglo, androidx.compose.ui.Alignment.Horizontal alineacion,
            androidx.compose.runtime.Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(arreglo, alineacion, composer, changed);
    }
}
