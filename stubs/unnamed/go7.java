package unnamed;

import kotlin.enums.EnumEntriesKt;

/** kotlin.enums.EnumEntriesKt under a lost name. */
public final class go7 {
    private go7() {
    }

    /** enumEntries(values). */
    public static <E extends Enum<E>> bj1<E> f(E[] valores) {
        return new bj1<>(EnumEntriesKt.enumEntries(valores));
    }
}
