package unnamed;

import java.util.List;

/** kotlin.collections.CollectionsKt (listOf) under a lost name. */
public final class Lists {
    private Lists() {
    }

    public static List<Object> listOf(Object... elementos) {
        return kotlin.collections.CollectionsKt.listOf(elementos);
    }
}
