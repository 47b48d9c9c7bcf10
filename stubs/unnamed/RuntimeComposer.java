package unnamed;

/**
 * androidx.compose.runtime.Composer under a lost name, as a class of the adapter chain
 * (k12 <- UiComposerImpl <- RuntimeComposer <- ComposerImpl) so the code can read its mirrored fields:
 * {@code compoundKeyHash} and {@code inserting} mirror the real composer like k12's T and S.
 */
public class RuntimeComposer extends UiComposerImpl implements ComposerHandle {
    public long compoundKeyHash;
    public boolean inserting;

    protected RuntimeComposer(androidx.compose.runtime.Composer c) {
        super(c);
    }

    @Override
    protected void sync() {
        super.sync();
        inserting = S;
        compoundKeyHash = T;
    }

    /** shouldExecute (see k12.N). */
    public final boolean shouldRender(int forzar, boolean cambiado) {
        return N(forzar, cambiado);
    }

    /** startReusableNode, with the mirrored fields brought up to date (see k12.Z). */
    @Override
    public void startReusableNode() {
        Z();
    }

    /** endNode (a node) or endReplaceGroup (a group). */
    public final void end(boolean nodo) { p(nodo); }
    /** consume(local), converted to the type the code reads. */
    public final Object consume(CompositionLocalKey local) { return local.convertir.invoke(c.consume(local.real)); }
    /** currentCompositionLocalMap. */
    public final LocalMap currentLocalMap() { return new LocalMap(c.getCurrentCompositionLocalMap()); }
}
