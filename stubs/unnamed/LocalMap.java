package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** CompositionLocalMap under a lost name; NodeSetters.LOCAL_MAP hands {@code real} to the node. */
public final class LocalMap {
    public final CompositionLocalMap real;

    LocalMap(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocalMap && ((LocalMap) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
