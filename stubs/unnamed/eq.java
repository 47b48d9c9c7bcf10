package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt / ArraysKt under a lost name. */
public final class eq {
    private eq() {
    }

    /** setOf(vararg). */
    @SafeVarargs
    public static <T> Set<T> L(T... elementos) {
        return SetsKt.setOf(elementos);
    }
}
