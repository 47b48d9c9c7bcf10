package unnamed;

import androidx.compose.runtime.Composer;

/** The content-less foundation Box under another lost name (the code is in BoxComposable). */
public final class Boxes {
    private Boxes() {
    }

    public static void box(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        BoxComposable.box(modifier, composer, changed);
    }
}
