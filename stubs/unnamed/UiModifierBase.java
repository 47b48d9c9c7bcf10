package unnamed;

/** The empty Modifier (Modifier.Companion) under a lost name (see EmptyModifier). */
public final class UiModifierBase {
    public static final EmptyModifier EMPTY = EmptyModifier.INSTANCE;

    private UiModifierBase() {
    }
}
