package unnamed;

import androidx.compose.ui.window.DialogProperties;

/** androidx.compose.ui.window.DialogProperties under a lost name: a full-window dialog (its own width, the window's insets). */
public final class DialogOptions {
    public final DialogProperties real;

    public DialogOptions(int mascara) {
        this.real = new DialogProperties(true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, false);
    }
}
