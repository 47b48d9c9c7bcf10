/*
 * Stores one option-row call's title, detail, checked state, change callback and flags and, on
 * invoke with a composer and an Integer, calls PrivacidadSheetKt.k with them in that order.
 */
package unnamed;

import com.example.aulavirtualapp.ui.screens.PrivacidadSheetKt;
import kotlin.jvm.functions.Function2;

/** The restart lambda of the privacy sheet's option row. */
public final class r90 implements Function2<Object, Object, Object> {
    private final String titulo;
    private final String detalle;
    private final boolean marcada;
    private final xz1 alCambiar;
    private final int changed;

    public r90(String titulo, String detalle, boolean marcada, xz1 alCambiar, int changed) {
        this.titulo = titulo;
        this.detalle = detalle;
        this.marcada = marcada;
        this.alCambiar = alCambiar;
        // changed holds the original call's flags; cambios arrives separately on each invoke.
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object cambios) {
        return PrivacidadSheetKt.k(titulo, detalle, marcada, alCambiar, changed, (ym0) composer, (Integer) cambios);
    }
}
