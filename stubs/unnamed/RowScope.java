package unnamed;

/** androidx.compose.foundation.layout.RowScope under a lost name ({@code real} is the scope). */
public final class RowScope {
    public final androidx.compose.foundation.layout.RowScope real;

    public RowScope(androidx.compose.foundation.layout.RowScope real) {
        this.real = real;
    }
}
