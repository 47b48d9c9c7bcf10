package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.RowKt under a lost name. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arreglo, Alignment.Vertical alineacion, androidx.compose.runtime.Composer composer, int changed) {
        return new RowMeasurePolicy(RowKt.rowMeasurePolicy(arreglo, alineacion, composer, changed));
    }

    /** rowMeasurePolicy, as the LayoutPolicy the code reads. */
    public static LayoutPolicy rowPolicy(Arrangement.Horizontal arreglo, VerticalAlignment alineacion, androidx.compose.runtime.Composer composer, int changed) {
        return new LayoutPolicy(RowKt.rowMeasurePolicy(arreglo, alineacion.real, composer, changed));
    }

    /** rowMeasurePolicy, as RowPolicy (a VerticalAlign is handed on as its real alignment). */
    public static RowPolicy row(Arrangement.Horizontal arreglo, Alignment.Vertical alineacion, androidx.compose.runtime.Composer composer, int changed) {
        return new RowPolicy(rowMeasurePolicy(arreglo, alineacion instanceof VerticalAlign ? ((VerticalAlign) alineacion).real : alineacion,
                composer, changed).real);
    }
}
