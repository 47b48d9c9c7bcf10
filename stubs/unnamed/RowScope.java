package unnamed;

/** androidx.compose.foundation.layout.RowScope under a lost name ({@code real} is the scope). */
public final class RowScope {
    public final androidx.compose.foundation.layout.RowScope real;

    public RowScope(androidx.compose.foundation.layout.RowScope real) {
        this.real = real;
    }

    /** weight(peso) in a row (RowScopeInstance; fill true). */
    public static je3 a(androidx.compose.ui.Modifier modifier, float peso) {
        return new je3(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.real(modifier), peso, true));
    }
}
