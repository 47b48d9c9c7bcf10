package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** CompositionLocalMap under a lost name; the node setter hands {@code real} to the node. */
public class u14 implements unnamed.CompositionLocalMap {
    public final CompositionLocalMap real;

    u14(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u14 && ((u14) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
