package unnamed;

import androidx.compose.runtime.Composer;

/** Helpers shared by the compiled code under a lost name: a string chain and Updater.set of the key hash. */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** a + b + c. */
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /** Updater.set(hash, setter) on the node being built. */
    public static void setKeyHash(int hash, Composer composer, NodeSetter fijar, Composer actualizador) {
        NodeUpdater.set(actualizador, fijar, hash);
    }
}
