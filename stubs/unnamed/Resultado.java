package unnamed;

/** kotlin.Result under a lost name. */
public final class Resultado {
    private Resultado() {
    }

    /** exceptionOrNull(value). */
    public static Throwable excepcion(Object valor) {
        return valor instanceof Fallo ? ((Fallo) valor).excepcion : null;
    }
}
