package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Companion under a lost name: {@code a} is the Empty slot marker. */
public final class xm0 {
    public static final Object a = Composer.Companion.getEmpty();

    private xm0() {
    }
}
