package unnamed;

/** Merged one-argument lambdas that capture two values (the byte selects the body). */
public final class PairCallback implements Callback1 {
    private final Object primero;
    private final Object segundo;
    private final byte kind;

    public PairCallback(Object primero, Object segundo, byte kind) {
        this.primero = primero;
        this.segundo = segundo;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p) {
        switch (kind) {
            case 16: // hands the new nickname over, then closes its dialog
                ((Callback1) primero).invoke(p);
                ((xi3) segundo).setValue(Boolean.FALSE);
                return UnitResult.VALUE;
            default:
                throw new IllegalStateException("PairCallback " + kind);
        }
    }
}
