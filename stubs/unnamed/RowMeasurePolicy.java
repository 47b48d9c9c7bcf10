package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A row's MeasurePolicy under a lost name; NodeSetters.MEASURE_POLICY hands {@code real} to the node. */
public final class RowMeasurePolicy {
    public final MeasurePolicy real;

    RowMeasurePolicy(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RowMeasurePolicy && ((RowMeasurePolicy) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
