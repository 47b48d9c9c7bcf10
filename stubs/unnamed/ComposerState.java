package unnamed;

/**
 * The composer adapter under another descriptive lost name, a class of the chain k12.a makes (see
 * SlotComposer). The code calls the real Composer names on it; the ones that move the cursor bring
 * the mirrored fields up to date.
 */
public class ComposerState extends ComposerImpl {
    protected ComposerState(androidx.compose.runtime.Composer c) {
        super(c);
    }

    /** compositeKeyHashCode (a long in newer runtimes): the compound key hash. */
    public final long getCompositeKeyHashCode() { return c.getCompoundKeyHash() & 0xFFFFFFFFL; }
    /** consume(local), converted to the type the code reads. */
    public final Object consume(LocalValueKey local) { return j(local); }

    @Override public androidx.compose.runtime.Composer startRestartGroup(int key) { X(key); return this; }
    @Override public void startNode() { c.startNode(); sync(); }
    @Override public void startReplaceableGroup(int key) { c.startReplaceableGroup(key); sync(); }
}
