package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** androidx.compose.foundation.layout.RowKt under another lost name (the code is in RowPolicies). */
public final class po4 {
    private po4() {
    }

    /** rowMeasurePolicy. */
    public static qo4 a(Arrangement.Horizontal arreglo, k20 alineacion, ym0 composer, int changed) {
        return new qo4(RowPolicies.rowMeasurePolicy(arreglo, alineacion.real, composer, changed).real);
    }
}
