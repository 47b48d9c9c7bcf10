package unnamed;

import androidx.compose.material3.SnackbarResult;

/** androidx.compose.material3.SnackbarResult under a lost name. */
public final class g55 {
    public static final SnackbarResult Dismissed = SnackbarResult.Dismissed;
    public static final SnackbarResult ActionPerformed = SnackbarResult.ActionPerformed;

    private g55() {
    }
}
