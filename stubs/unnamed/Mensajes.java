package unnamed;

/** kotlin.io println under a lost name (reportar), which on the JVM prints to System.out. */
public final class Mensajes {
    private Mensajes() {
    }

    public static void reportar(String mensaje) {
        System.out.println(mensaje);
    }
}
