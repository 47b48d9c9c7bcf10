package unnamed;

import kotlin.jvm.functions.Function2;

/** Updater under another lost name (see NodeUpdater). */
public final class Updaters {
    private Updaters() {
    }

    public static void set(Composer composer, Function2<?, ?, kotlin.Unit> setter, Object valor) {
        NodeUpdater.set(composer, setter, valor);
    }

    public static void sync(Composer composer) {
        NodeUpdater.afterKeyHash(composer);
    }

    /** The step after the key hash (see NodeUpdater.afterKeyHash). */
    public static void syncHash(Composer composer) {
        NodeUpdater.afterKeyHash(composer);
    }
}
