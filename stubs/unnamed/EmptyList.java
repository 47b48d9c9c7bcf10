package unnamed;

import java.util.List;

/** Lost name of kotlin.collections.EmptyList: its single value is INSTANCE. */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
