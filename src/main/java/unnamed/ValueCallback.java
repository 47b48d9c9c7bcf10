package unnamed;

/** Merged lambdas without arguments that capture one value (the byte selects the body). */
public final class ValueCallback implements Callback0 {
    private final Object valor;
    private final byte kind;

    public ValueCallback(Object valor, byte kind) {
        this.valor = valor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7: // closes the nickname dialog
            case 9: // closes the avatar menu
                ((xi3) valor).setValue(Boolean.FALSE);
                return UnitResult.VALUE;
            case 8: // opens the avatar menu
                ((xi3) valor).setValue(Boolean.TRUE);
                return UnitResult.VALUE;
            default:
                throw new IllegalStateException("ValueCallback " + kind);
        }
    }
}
