package unnamed;

import java.util.Comparator;
import java.util.List;

/** Lost name of kotlin.collections.CollectionsKt: sortedWith (also called ordenados). */
public final class ColeccionesKt {
    private ColeccionesKt() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparador) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparador);
    }

    public static <T> List<T> ordenados(Iterable<? extends T> items, Comparator<? super T> comparador) {
        return sortedWith(items, comparador);
    }
}
