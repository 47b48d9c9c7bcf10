package unnamed;

/** Merged one-argument lambdas that capture nothing (the byte selects the body). */
public final class PlainCallback implements Callback1 {
    private final byte kind;

    public PlainCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p) {
        switch (kind) {
            case 12: // the avatar menu's default nickname handler: does nothing
                return UnitResult.VALUE;
            case 13: // the avatar's semantics
                SemanticsSetters.setContentDescription("Perfil y opciones", (SemanticsReceiver) p);
                return UnitResult.VALUE;
            default:
                throw new IllegalStateException("PlainCallback " + kind);
        }
    }
}
