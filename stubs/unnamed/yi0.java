package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

/** androidx.compose.foundation.layout.ColumnScope under a lost name ({@code real} is the scope). */
public final class yi0 {
    public final ColumnScope real;

    public yi0(ColumnScope real) {
        this.real = real;
    }

    /** weight(1f) in this column (the constant arguments folded away). */
    public static je3 a(yi0 scope) {
        return new je3(scope.real.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true));
    }
}
