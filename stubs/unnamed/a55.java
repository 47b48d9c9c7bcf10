package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarVisuals;

/**
 * SnackbarHostState's SnackbarData under a lost name, by delegation: {@code a} its visuals,
 * {@code b} the continuation it resumes. Equal when the snackbar is.
 */
public final class a55 implements w45 {
    public final b55 a;
    public final za0 b;
    private final SnackbarData real;

    private a55(SnackbarData real) {
        this.real = real;
        this.a = new b55(real.getVisuals());
        this.b = new za0(real);
    }

    /** The snackbar a real SnackbarHost shows, under the lost name. */
    public static a55 de(SnackbarData real) {
        return real instanceof a55 ? (a55) real : new a55(real);
    }

    @Override public SnackbarVisuals getVisuals() { return real.getVisuals(); }
    @Override public void performAction() { real.performAction(); }
    @Override public void dismiss() { real.dismiss(); }
    @Override public boolean equals(Object o) { return o instanceof a55 && ((a55) o).real.equals(real); }
    @Override public int hashCode() { return real.hashCode(); }
}
