package unnamed;

/** androidx.compose.ui.Modifier.Companion under a lost name (like ge3): INSTANCE is the empty modifier. */
public final class ModifierCompanion extends je3 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
