package unnamed;

/**
 * The composer adapter under another descriptive lost name: the last class of the chain k12 <-
 * UiComposerImpl <- RuntimeComposer <- ComposerImpl <- SlotComposer <- ComposerState that k12.a
 * makes. {@code compositeKeyHashCode} mirrors the compound key hash like k12's T; the group and
 * node starts the code calls by their real names keep the mirrored fields current.
 */
public class ComposerState extends SlotComposer {
    public long compositeKeyHashCode;

    protected ComposerState(androidx.compose.runtime.Composer c) {
        super(c);
    }

    @Override
    protected void sync() {
        super.sync();
        compositeKeyHashCode = T;
    }

    @Override public androidx.compose.runtime.Composer startRestartGroup(int key) { X(key); return this; }
    @Override public void startNode() { c.startNode(); sync(); }
    @Override public void startReplaceableGroup(int key) { c.startReplaceableGroup(key); sync(); }
    /** consume(local), converted to the type the code reads. */
    public final Object consume(LocalValueKey local) { return j(local); }
}
