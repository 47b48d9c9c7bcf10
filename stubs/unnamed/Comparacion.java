package unnamed;

/** Lost name of kotlin.jvm.internal.Intrinsics' equality: iguales = areEqual. */
public final class Comparacion {
    private Comparacion() {
    }

    public static boolean iguales(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
