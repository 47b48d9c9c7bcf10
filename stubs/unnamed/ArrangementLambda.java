package unnamed;

/**
 * A merged lambda of the spaced arrangement under another lost name (the byte selects it), like
 * CommonFunctions: SpacedAligned hands the spacing to the library's own spacedBy.
 */
public final class ArrangementLambda {
    public final byte kind;

    public ArrangementLambda(byte kind) {
        this.kind = kind;
    }
}
