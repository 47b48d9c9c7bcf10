package unnamed;

import androidx.compose.runtime.Composer;

/** The composite-key-hash step of a layout (Updater.set of SetCompositeKeyHash) under a lost name. */
public final class qu3 {
    private qu3() {
    }

    public static void x(int clave, Composer composer, kotlin.jvm.functions.Function2<?, ?, kotlin.Unit> fijarClave, Composer mismo) {
        lz7.k(composer, fijarClave, clave);
        lz7.j(mismo);
    }
}
