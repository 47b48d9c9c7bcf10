package unnamed;

import kotlin.enums.EnumEntriesKt;

/** kotlin.enums.EnumEntriesKt under a lost name (see EnumEntrySupport). */
public final class EntryLists extends EnumEntrySupport {
    private EntryLists() {
    }

    /** enumEntries(values). */
    public static <E extends Enum<E>> EntryList<E> of(E[] values) {
        return new EntryList<>(EnumEntriesKt.enumEntries(values));
    }
}
