package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** androidx.compose.runtime.Updater under another lost name (the code is in NodeUpdater). */
public final class Updater {
    private Updater() {
    }

    /** Updater.set. */
    public static void k(Composer composer, Function2 setter, Object valor) {
        NodeUpdater.set(composer, setter, valor);
    }

    /** The step after the key hash (see NodeUpdater.afterKeyHash). */
    public static void j(Composer composer) {
        NodeUpdater.afterKeyHash(composer);
    }
}
