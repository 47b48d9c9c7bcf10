package unnamed;

/** androidx.compose.foundation.layout.ColumnScope under another lost name ({@code real} is the scope; see yi0). */
public final class ColumnScope {
    public final androidx.compose.foundation.layout.ColumnScope real;

    public ColumnScope(androidx.compose.foundation.layout.ColumnScope real) {
        this.real = real;
    }

    /** weight(1f) in this column (see yi0.a). */
    public static je3 a(ColumnScope scope) {
        return yi0.a(new yi0(scope.real));
    }
}
