package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

/** ComposedModifierKt.materializeModifier under a lost name. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /**
     * Wraps the library's result in a UiModifier.
     */
    public static UiModifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return new UiModifier(ComposedModifierKt.materializeModifier(composer, Modifier.real(modifier)));
    }
}
