package unnamed;

import kotlin.enums.EnumEntries;

/** kotlin.enums.EnumEntries under a lost name (the code is in EnumEntryList). */
public final class bj1<E extends Enum<E>> extends EnumEntryList<E> {
    bj1(EnumEntries<E> real) {
        super(real);
    }
}
