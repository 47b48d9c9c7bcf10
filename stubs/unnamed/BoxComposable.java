package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;

/** The content-less foundation Box under a lost name. */
public final class BoxComposable {
    private BoxComposable() {
    }

    public static void box(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(Modifier.real(modifier), composer, changed);
    }
}
