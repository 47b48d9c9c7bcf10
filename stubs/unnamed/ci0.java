package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under a lost name. */
public final class ci0 {
    private ci0() {
    }

    /** listOf(vararg). */
    @SafeVarargs
    public static <T> List<T> o(T... elementos) {
        return CollectionsKt.listOf(elementos);
    }

    /** listOf(element). */
    public static <T> List<T> n(T elemento) {
        return CollectionsKt.listOf(elemento);
    }

    /** throwCountOverflow. */
    public static void v() {
        CollectionsKt.throwCountOverflow();
    }
}
