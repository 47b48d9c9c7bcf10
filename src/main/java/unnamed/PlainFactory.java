package unnamed;

/** Merged lambdas without arguments that capture nothing (the byte selects the body). */
public final class PlainFactory implements Callback0 {
    private final byte kind;

    public PlainFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 21: // the avatar menu's default actions: do nothing
            case 22:
            case 23:
                return UnitResult.VALUE;
            case 24: // the avatar menu's open flag
            case 25: // the nickname dialog's open flag
                return vt7.c(Boolean.FALSE);
            default:
                throw new IllegalStateException("PlainFactory " + kind);
        }
    }
}
