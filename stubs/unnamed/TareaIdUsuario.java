// In-process stand-in for Firebase Analytics' setUserId task (internal class under a lost name).
package unnamed;

public final class TareaIdUsuario implements Runnable {
    private final ClienteMedicion cliente;
    private final String id;

    public TareaIdUsuario(ClienteMedicion cliente, String id, byte caso) {
        this.cliente = cliente;
        this.id = id;
    }

    @Override
    public void run() {
        cliente.idUsuario = id;
    }
}
