package unnamed;

/** kotlin.enums.EnumEntries under a lost name (see EnumEntryList). */
public final class EntryList<E extends Enum<E>> extends EnumEntryList<E> {
    EntryList(kotlin.enums.EnumEntries<E> real) {
        super(real);
    }
}
