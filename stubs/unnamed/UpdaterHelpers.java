package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The composite-key-hash step of a layout under another lost name (see qu3). */
public final class UpdaterHelpers {
    private UpdaterHelpers() {
    }

    public static void updateCompositeKeyHash(int clave, Composer composer, Function2 fijarClave, Composer mismo) {
        Updater.k(composer, fijarClave, clave);
        Updater.j(mismo);
    }
}
