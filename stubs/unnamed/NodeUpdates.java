package unnamed;

import kotlin.jvm.functions.Function2;

/** Updater.set of the composite key hash under a lost name (see NodeUpdater). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2<?, ?, kotlin.Unit> setter, Object mismo) {
        NodeUpdater.set(composer, setter, hash);
    }
}
