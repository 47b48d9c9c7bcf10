package unnamed;

import kotlin.collections.CollectionsKt;

public final class ci0 {
    public static void v() { CollectionsKt.throwCountOverflow(); }
}
