package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Two outlined helpers under one lost name: Updater.set of the key hash, and a StringBuilder chain. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Updater.set(hash, setter) on the node being composed. */
    public static void setKeyHash(int hash, Composer composer, Function2<?, Integer, kotlin.Unit> setter, Composer mismo) {
        NodeUpdater.set(composer, setter, Integer.valueOf(hash));
    }

    /** new StringBuilder().append(a).append(n).append(b).append(c).append(d). */
    public static StringBuilder builder(String a, int n, String b, String c, String d) {
        return new StringBuilder().append(a).append(n).append(b).append(c).append(d);
    }
}
