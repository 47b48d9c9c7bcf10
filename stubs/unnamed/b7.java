package unnamed;

/** The throw of checkNotNull(value) { message } under a lost name. */
public final class b7 {
    private b7() {
    }

    public static void n(String mensaje) {
        throw new IllegalStateException(mensaje);
    }
}
