/*
 * Holds the privacy view model, an n43, a vz1 and an xi3 captured at construction. When invoked,
 * it forwards all four in that order to PrivacidadSheetKt.b and returns that call's result.
 */
package unnamed;

import com.example.aulavirtualapp.ui.screens.PrivacidadSheetKt;
import com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel;

/** The privacy sheet's "activate all" action. */
public final class de implements vz1<Object> {
    private final PrivacidadViewModel modelo;
    private final n43 permisos;
    private final vz1 alCerrar;
    private final xi3 pendiente;

    public de(PrivacidadViewModel modelo, n43 permisos, vz1 alCerrar, xi3 pendiente) {
        this.modelo = modelo;
        this.permisos = permisos;
        this.alCerrar = alCerrar;
        this.pendiente = pendiente;
    }

    @Override
    public Object invoke() {
        return PrivacidadSheetKt.b(modelo, permisos, alCerrar, pendiente);
    }
}
