package unnamed;

/** Composer.Companion under a lost name: {@code EMPTY} is the Empty slot marker (see xm0). */
public final class ComposerDefaults {
    public static final Object EMPTY = xm0.a;

    private ComposerDefaults() {
    }
}
