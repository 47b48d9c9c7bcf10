package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.SpacerKt under a lost name. */
public final class SpacerKt {
    private SpacerKt() {
    }

    /** Spacer(modifier). */
    public static void a(ym0 composer, Modifier modifier) {
        // The composer comes before the modifier and the changed flags are always 0, unlike the
        // library's Spacer(modifier, composer, changed).
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
