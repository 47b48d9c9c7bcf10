// In-process stand-in for Firebase Analytics' measurement client (its internal class under a lost name): runs queued tasks, keeps events in memory.
package unnamed;

import android.os.Bundle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClienteMedicion {
    /** Collection state; null until set, which counts as enabled. */
    public volatile Boolean recoleccion;
    public volatile String idUsuario;
    public final List<Evento> eventos = new CopyOnWriteArrayList<>();

    public static final class Evento {
        public final String nombre;
        public final Bundle parametros;

        Evento(String nombre, Bundle parametros) {
            this.nombre = nombre;
            this.parametros = parametros;
        }
    }

    public void encolar(Runnable tarea) {
        tarea.run();
    }

    void registrar(String nombre, Bundle parametros) {
        if (!Boolean.FALSE.equals(recoleccion)) eventos.add(new Evento(nombre, new Bundle(parametros)));
    }
}
