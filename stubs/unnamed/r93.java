package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.ui.layout.MeasurePolicy under a lost name; the node setter hands {@code real} to the node. */
public class r93 {
    public final MeasurePolicy real;

    r93(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r93 && ((r93) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
