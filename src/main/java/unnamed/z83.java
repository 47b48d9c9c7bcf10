/*
 * Re-runs the material tab's Chip with the text, active state, tap callback and flags captured at
 * construction, passing the composer and the unboxed force Integer to
 * MaterialTabKt.llamarChipRecomponer.
 */
package unnamed;

import com.example.aulavirtualapp.ui.screens.MaterialTabKt;

/** Restart lambda of the material tab's Chip. */
public final class z83 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String texto;
    private final boolean activo;
    private final vz1 alTocar;
    private final int changed;

    public z83(String texto, boolean activo, vz1 alTocar, int changed) {
        this.texto = texto;
        this.activo = activo;
        this.alTocar = alTocar;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return MaterialTabKt.llamarChipRecomponer(texto, activo, alTocar, changed, (ym0) composer, ((Integer) force).intValue());
    }
}
