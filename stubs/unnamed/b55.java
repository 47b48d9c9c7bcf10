package unnamed;

import androidx.compose.material3.SnackbarVisuals;

/** SnackbarHostState's SnackbarVisuals under a lost name: {@code a} the message, {@code b} the action label. */
public final class b55 {
    public final String a;
    public final String b;

    b55(SnackbarVisuals real) {
        this.a = real.getMessage();
        this.b = real.getActionLabel();
    }
}
