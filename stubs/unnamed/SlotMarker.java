package unnamed;

/** Composer.Companion under another lost name (see xm0): {@code EMPTY} is the Empty slot marker. */
public final class SlotMarker {
    public static final Object EMPTY = xm0.a;

    private SlotMarker() {
    }
}
