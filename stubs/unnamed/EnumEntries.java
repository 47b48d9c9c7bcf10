package unnamed;

/** kotlin.enums.EnumEntries under a lost name (see EnumEntryList). */
public final class EnumEntries<E extends Enum<E>> extends EnumEntryList<E> {
    EnumEntries(kotlin.enums.EnumEntries<E> real) {
        super(real);
    }
}
