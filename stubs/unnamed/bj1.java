package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.enums.EnumEntries;

/** kotlin.enums.EnumEntries under a lost name: hands each read on to the real EnumEntries. */
public final class bj1<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E>, RandomAccess {
    private final EnumEntries<E> real;

    bj1(EnumEntries<E> real) {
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
