package unnamed;

import androidx.compose.runtime.Composer;

/** ComposedModifierKt under a lost name (the code is in ModifierMaterializer). */
public final class zx6 {
    private zx6() {
    }

    /** materializeModifier. */
    public static je3 e(Composer composer, androidx.compose.ui.Modifier modifier) {
        return new je3(ModifierMaterializer.materialize(composer, modifier));
    }
}
