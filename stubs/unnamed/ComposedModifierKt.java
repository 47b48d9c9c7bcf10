package unnamed;

import androidx.compose.runtime.Composer;

/** ComposedModifierKt under another lost name (the code is in ModifierMaterializer). */
public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    /** materializeModifier. */
    public static UiModifier e(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
