package unnamed;

/** kotlin.jvm.internal.Intrinsics (areEqual) under a lost name (the code is in SharedSupport). */
public final class Equality extends SharedSupport {
    private Equality() {
    }
}
