package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.enums.EnumEntries;

/** kotlin.enums.EnumEntries under a lost name: each read goes to the real EnumEntries. */
public class EnumEntryList<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E>, RandomAccess {
    private final EnumEntries<E> real;

    EnumEntryList(EnumEntries<E> real) {
        this.real = real;
    }

    @Override
    public E get(int i) {
        return real.get(i);
    }

    @Override
    public int size() {
        return real.size();
    }
}
