package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** kotlin.NoWhenBranchMatchedException thrown under a lost name. */
public final class fn2 {
    private fn2() {
    }

    public static void d() {
        throw new NoWhenBranchMatchedException();
    }
}
