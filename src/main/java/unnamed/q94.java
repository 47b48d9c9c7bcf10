/*
 * Carries the eight values the privacy sheet's column body needs and, once invoked with the column
 * scope, the composer and the changed flags, wraps the scope in a yi0 and passes everything to
 * PrivacidadSheetKt.d in one call.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import com.example.aulavirtualapp.ui.screens.PrivacidadSheetKt;
import com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel;
import kotlin.jvm.functions.Function3;

/** The privacy sheet's content (a ColumnScope body). */
public final class q94 implements Function3<Object, Object, Object, Object> {
    private final boolean esBienvenida;
    private final PrivacidadViewModel modelo;
    private final n43 permisos;
    private final vz1 alCerrar;
    private final vz1 cerrar;
    private final v85 estadisticas;
    private final v85 finalidades;
    private final xi3 pendiente;

    public q94(boolean esBienvenida, PrivacidadViewModel modelo, n43 permisos, vz1 alCerrar, vz1 cerrar, v85 estadisticas, v85 finalidades,
            xi3 pendiente) {
        this.esBienvenida = esBienvenida;
        this.modelo = modelo;
        this.permisos = permisos;
        this.alCerrar = alCerrar;
        this.cerrar = cerrar;
        this.estadisticas = estadisticas;
        this.finalidades = finalidades;
        this.pendiente = pendiente;
    }

    @Override
    public Object invoke(Object columna, Object composer, Object cambios) {
        // The order must match d's parameters; the two vz1 callbacks share a type, as do the two
        // v85 values, so swapping either pair still compiles.
        return PrivacidadSheetKt.d(esBienvenida, modelo, permisos, alCerrar, cerrar, estadisticas, finalidades, pendiente,
                new yi0((ColumnScope) columna), (ym0) composer, (Integer) cambios);
    }
}
