package unnamed;

/** Composer.Companion under a lost name (see xm0): {@code MARKER} is the Empty slot marker. */
public final class ComposerEmpty {
    public static final Object MARKER = xm0.a;

    private ComposerEmpty() {
    }

    public static final Object EMPTY = MARKER;
}
