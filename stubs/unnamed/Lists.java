package unnamed;

import java.util.List;

/** kotlin.collections.CollectionsKt under another lost name (see CollectionUtils). */
public final class Lists {
    private Lists() {
    }

    /** listOf(vararg). */
    @SafeVarargs
    public static <T> List<T> listOf(T... elementos) {
        return CollectionUtils.listOf(elementos);
    }
}
