package unnamed;

import java.util.List;

/** kotlin.collections.CollectionsKt under a lost name (see ci0). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** listOf(vararg). */
    @SafeVarargs
    public static <T> List<T> o(T... elementos) {
        return ci0.o(elementos);
    }
}
