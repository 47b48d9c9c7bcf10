package unnamed;

/**
 * Two lost things under one name: kotlin's error() ({@code fail}) and a merged lambda of the
 * spaced arrangement (the byte selects it; SpacedArrangement hands the spacing to the library).
 */
public final class CommonFunctions {
    public final byte kind;

    public CommonFunctions(byte kind) {
        this.kind = kind;
    }

    /** error(message). */
    public static Void fail(String mensaje) {
        throw new IllegalStateException(mensaje);
    }
}
