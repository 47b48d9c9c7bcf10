package unnamed;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under a lost name (beside ci0): firstOrNull (L). */
public final class bi0 {
    private bi0() {
    }

    public static <T> T L(Iterable<? extends T> elementos) {
        return CollectionsKt.firstOrNull(elementos);
    }
}
