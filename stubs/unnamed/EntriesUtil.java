package unnamed;

import kotlin.enums.EnumEntriesKt;

/** kotlin.enums.EnumEntriesKt under a lost name (see EnumEntrySupport). */
public final class EntriesUtil extends EnumEntrySupport {
    private EntriesUtil() {
    }

    /** enumEntries(values). */
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return new EnumEntries<>(EnumEntriesKt.enumEntries(values));
    }
}
