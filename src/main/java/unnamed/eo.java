/*
 * Keeps every argument of a file-row call: the ArchivoUi, three vz1 callbacks, a je3, a changed
 * mask and a second mask. invoke can then call MaterialTabKt.llamarKarError again with the same
 * values, plus the composer and a freshly unboxed Integer.
 */
package unnamed;

import com.example.aulavirtualapp.ui.screens.MaterialTabKt;
import com.example.aulavirtualapp.ui.viewmodel.ArchivoUi;

/** Restart lambda of the material tab's file row (FilaArchivo). */
public final class eo implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ArchivoUi archivo;
    private final vz1 alTocar;
    private final vz1 alCompartir;
    private final vz1 alBorrar;
    private final je3 modifier;
    private final int changed;
    /**
     * Second mask, passed right after changed; the two are kept apart and forwarded unchanged.
     */
    private final int mascara;

    public eo(ArchivoUi archivo, vz1 alTocar, vz1 alCompartir, vz1 alBorrar, je3 modifier, int changed, int mascara) {
        this.archivo = archivo;
        this.alTocar = alTocar;
        this.alCompartir = alCompartir;
        this.alBorrar = alBorrar;
        this.modifier = modifier;
        this.changed = changed;
        this.mascara = mascara;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return MaterialTabKt.llamarKarError(archivo, alTocar, alCompartir, alBorrar, modifier, changed, mascara, (ym0) composer,
                ((Integer) force).intValue());
    }
}
