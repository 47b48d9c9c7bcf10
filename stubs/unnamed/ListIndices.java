package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (lastIndex) under a lost name. */
public final class ListIndices {
    private ListIndices() {
    }

    public static int lastIndex(List<?> lista) {
        return CollectionsKt.getLastIndex(lista);
    }
}
