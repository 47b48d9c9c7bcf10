package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** androidx.compose.runtime.Updater under a lost name (the code is in NodeUpdater). */
public final class lz7 {
    private lz7() {
    }

    /** Updater.set. */
    public static void k(Composer composer, Function2<?, ?, Unit> setter, Object valor) {
        NodeUpdater.set(composer, setter, valor);
    }

    /** The step after the key hash (see NodeUpdater.afterKeyHash). */
    public static void j(Composer composer) {
        NodeUpdater.afterKeyHash(composer);
    }
}
