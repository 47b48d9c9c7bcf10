package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Companion under a lost name: {@code a} is the empty modifier. */
public final class ge3 {
    public static final Modifier a = Modifier.Companion;

    private ge3() {
    }
}
