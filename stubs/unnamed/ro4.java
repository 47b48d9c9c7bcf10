package unnamed;

/** androidx.compose.foundation.layout.RowScope under another lost name ({@code real} is the scope; see RowScope). */
public final class ro4 {
    public final androidx.compose.foundation.layout.RowScope real;

    public ro4(androidx.compose.foundation.layout.RowScope real) {
        this.real = real;
    }
}
