package unnamed;

/** androidx.compose.runtime.RecomposeScopeImplKt under a lost name (the code is in ln7). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** updateChangedFlags. */
    public static int update(int flags) {
        return ln7.b(flags);
    }
}
