package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

/** foundation Spacer under a lost name (composer first, as the code calls it). */
public final class SpacerComposable {
    private SpacerComposable() {
    }

    public static void spacer(Composer composer, androidx.compose.ui.Modifier modifier) {
        SpacerKt.Spacer(Modifier.real(modifier), composer, 0);
    }
}
