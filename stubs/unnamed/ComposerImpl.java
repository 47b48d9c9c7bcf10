package unnamed;

/** The composer adapter under a lost name (see k12); the last class of the chain, so every cast of it holds. */
public class ComposerImpl extends UiComposerImpl implements ComposerApi, Composer {
    protected ComposerImpl(androidx.compose.runtime.Composer c) {
        super(c);
    }

    /** shouldExecute (see k12.N). */
    public final boolean shouldExecute(int forzar, boolean cambiado) {
        return N(forzar, cambiado);
    }
}
