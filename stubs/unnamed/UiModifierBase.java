package unnamed;

/** The empty Modifier (Modifier.Companion) under another lost name (see ge3). */
public final class UiModifierBase {
    public static final ge3 EMPTY = ge3.a;

    private UiModifierBase() {
    }
}
