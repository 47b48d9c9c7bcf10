package unnamed;

/** kotlin.Result.Failure under a lost name (see Fallo). */
public final class FailureResult extends Fallo {
    public FailureResult(Throwable excepcion) {
        super(excepcion);
    }
}
