package unnamed;

import kotlin.enums.EnumEntriesKt;

/** kotlin.enums.EnumEntriesKt under a lost name. */
public class EnumEntrySupport {
    EnumEntrySupport() {
    }

    /** enumEntries(values). */
    public static <E extends Enum<E>> EnumEntryList<E> entriesOf(E[] values) {
        return new EnumEntryList<>(EnumEntriesKt.enumEntries(values));
    }
}
