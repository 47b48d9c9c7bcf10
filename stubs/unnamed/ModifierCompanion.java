package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Companion under a lost name (see ge3). */
public final class ModifierCompanion {
    public static final Modifier INSTANCE = ge3.a;

    private ModifierCompanion() {
    }
}
