package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A column's MeasurePolicy under a lost name; NodeSetters.MEASURE_POLICY hands {@code real} to the node. */
public final class ColumnMeasurePolicy {
    public final MeasurePolicy real;

    ColumnMeasurePolicy(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColumnMeasurePolicy && ((ColumnMeasurePolicy) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
