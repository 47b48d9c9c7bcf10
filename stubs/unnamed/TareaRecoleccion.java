// In-process stand-in for Firebase Analytics' setAnalyticsCollectionEnabled task (internal class under a lost name).
package unnamed;

public final class TareaRecoleccion implements Runnable {
    private final ClienteMedicion cliente;
    private final Boolean activa;

    public TareaRecoleccion(ClienteMedicion cliente, Boolean activa) {
        this.cliente = cliente;
        this.activa = activa;
    }

    @Override
    public void run() {
        cliente.recoleccion = activa;
    }
}
