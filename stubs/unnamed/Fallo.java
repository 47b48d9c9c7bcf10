package unnamed;

/**
 * kotlin.Result.Failure under a lost name (the real box is internal and final, so it can't be
 * extended): holds the exception of a failed result.
 */
public class Fallo implements java.io.Serializable {
    public final Throwable excepcion;

    public Fallo(Throwable excepcion) {
        this.excepcion = excepcion;
    }
}
