package unnamed;

/** Lost name of kotlin.collections.CollectionsKt: collectionSizeOrDefault. */
public final class IterablesKt {
    private IterablesKt() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int porDefecto) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, porDefecto);
    }
}
