package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarResult;

/**
 * The continuation a snackbar waits on (CancellableContinuation) under a lost name. The real one
 * is private to SnackbarHostState, so this hands on to the snackbar's own performAction and
 * dismiss, which resume it with ActionPerformed or Dismissed only while it is still active; its
 * state reads as not completed, and that check is made again there.
 */
public final class za0 {
    private static final cp3 ACTIVA = new cp3() {
    };

    private final SnackbarData real;

    za0(SnackbarData real) {
        this.real = real;
    }

    /** state. */
    public Object s() {
        return ACTIVA;
    }

    public void resumeWith(Object resultado) {
        if (resultado == SnackbarResult.ActionPerformed) {
            real.performAction();
        } else {
            real.dismiss();
        }
    }
}
