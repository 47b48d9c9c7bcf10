package unnamed;

import kotlin.jvm.functions.Function2;

/** Updater.set for the node's compound key hash, under a lost name (the code is in NodeUpdater). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** The hash is set when the node is new or the hash changed; the code passes the composer twice. */
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, Function2<?, ?, kotlin.Unit> setter,
            androidx.compose.runtime.Composer mismo) {
        NodeUpdater.set(composer, setter, hash);
    }
}
