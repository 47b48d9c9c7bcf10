package unnamed;

import androidx.compose.runtime.Composer;

/** foundation Spacer under another lost name (the code is in SpacerComposable). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, androidx.compose.ui.Modifier modifier) {
        SpacerComposable.spacer(composer, modifier);
    }
}
