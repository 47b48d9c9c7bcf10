package unnamed;

/**
 * The composer adapter under another descriptive lost name: the last class of the chain k12 <-
 * UiComposerImpl <- RuntimeComposer <- ComposerImpl <- ComposerState <- SlotComposer that k12.a makes. Calls that move the cursor
 * keep {@code compoundKeyHash} and {@code inserting} current.
 */
public class SlotComposer extends ComposerState {
    protected SlotComposer(androidx.compose.runtime.Composer c) {
        super(c);
    }

    /** nextSlot (the slot a changed check reads). */
    public final Object nextSlot() { return ((androidx.compose.runtime.ComposerImpl) c).nextSlot(); }
    /** updateValue (the slot a changed check writes). */
    public final void updateValue(Object v) { ((androidx.compose.runtime.ComposerImpl) c).updateValue(v); }
    /** changed(Object). */
    public final boolean changedValue(Object v) { return c.changed(v); }
    /** currentCompositionLocalMap. */
    public final LocalsMap currentLocals() { return new LocalsMap(c.getCurrentCompositionLocalMap()); }
    /** consume(local), converted to the type the code reads. */
    public final Object consume(LocalKey local) { return j(local); }
    /** createNode. */
    public final void createNode(NodeFactory fabrica) { k(fabrica); }

    @Override public void startReusableNode() { Z(); }
    @Override public void useNode() { i0(); }
    @Override public void startReplaceGroup(int key) { W(key); }
    @Override public void skipToGroupEnd() { Q(); }
}
