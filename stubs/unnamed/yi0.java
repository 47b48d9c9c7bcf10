package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

/** androidx.compose.foundation.layout.ColumnScope under a lost name ({@code real} is the scope). */
public final class yi0 {
    public final ColumnScope real;

    public yi0(ColumnScope real) {
        this.real = real;
    }
}
