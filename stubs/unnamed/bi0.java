package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt under a lost name (beside ci0): R is joinToString with its default mask, L firstOrNull, X random. */
public final class bi0 {
    private bi0() {
    }

    public static <T> String R(Iterable<? extends T> items, CharSequence separador, CharSequence prefijo, CharSequence sufijo,
            Function1<? super T, ? extends CharSequence> transformar, int mascara) {
        return CollectionsKt.joinToString(items, (mascara & 1) != 0 ? ", " : separador, (mascara & 2) != 0 ? "" : prefijo,
                (mascara & 4) != 0 ? "" : sufijo, -1, "...", (mascara & 32) != 0 ? null : transformar);
    }

    /** random() on Random.Default. */
    public static <T> T X(java.util.Collection<? extends T> elementos) {
        return CollectionsKt.random(elementos, kotlin.random.Random.Default);
    }

    public static <T> T L(Iterable<? extends T> elementos) {
        return CollectionsKt.firstOrNull(elementos);
    }

    /** take(n). */
    public static <T> java.util.List<T> c0(Iterable<? extends T> elementos, int n) {
        return (java.util.List<T>) CollectionsKt.take(elementos, n);
    }
}
