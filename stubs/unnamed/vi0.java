package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.ColumnKt under another lost name (the code is in ColumnPolicies). */
public final class vi0 {
    private vi0() {
    }

    /** columnMeasurePolicy. */
    public static xi0 a(Arrangement.Vertical arreglo, Alignment.Horizontal alineacion, ym0 composer, int changed) {
        return new xi0(ColumnPolicies.columnMeasurePolicy(arreglo, alineacion, composer, changed).real);
    }
}
