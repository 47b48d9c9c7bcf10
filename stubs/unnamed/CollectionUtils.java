package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under a lost name (see ci0). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** listOf(vararg). */
    @SafeVarargs
    public static <T> List<T> listOf(T... elementos) {
        return CollectionsKt.listOf(elementos);
    }

    /** throwIndexOverflow. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable<?> elementos, int porDefecto) {
        return CollectionsKt.collectionSizeOrDefault(elementos, porDefecto);
    }
}
