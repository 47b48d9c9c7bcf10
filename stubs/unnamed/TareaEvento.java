// In-process stand-in for Firebase Analytics' logEvent task (internal class under a lost name).
package unnamed;

import android.os.Bundle;

public final class TareaEvento implements Runnable {
    private final ClienteMedicion cliente;
    private final String nombre;
    private final Bundle parametros;

    public TareaEvento(ClienteMedicion cliente, String origen, String nombre, Bundle parametros, boolean deUsuario) {
        this.cliente = cliente;
        this.nombre = nombre;
        this.parametros = parametros;
    }

    @Override
    public void run() {
        cliente.registrar(nombre, parametros);
    }
}
