package unnamed;

/** Lost name of kotlin.comparisons.ComparisonsKt: comparar = compareValues. */
public final class Comparaciones {
    private Comparaciones() {
    }

    public static <T extends Comparable<?>> int comparar(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
