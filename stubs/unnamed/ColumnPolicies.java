package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.ColumnKt under a lost name. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arreglo, Alignment.Horizontal alineacion, androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnMeasurePolicy(ColumnKt.columnMeasurePolicy(arreglo, alineacion, composer, changed));
    }

    /** columnMeasurePolicy, as ColumnPolicy. */
    public static ColumnPolicy column(Arrangement.Vertical arreglo, Alignment.Horizontal alineacion, androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnPolicy(columnMeasurePolicy(arreglo, alineacion, composer, changed).real);
    }

    /** columnMeasurePolicy, under another lost name. */
    public static ColumnMeasurePolicy measurePolicy(Arrangement.Vertical arreglo, Alignment.Horizontal alineacion, androidx.compose.runtime.Composer composer, int changed) {
        return columnMeasurePolicy(arreglo, alineacion, composer, changed);
    }
}
