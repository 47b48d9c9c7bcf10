package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** What Kotlin emits for a `when` with no matching branch. */
public final class WhenSupport {
    private WhenSupport() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
