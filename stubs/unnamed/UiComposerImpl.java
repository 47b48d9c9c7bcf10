package unnamed;

import androidx.compose.runtime.Composer;

/** The composer adapter under a lost name (see k12). */
public class UiComposerImpl extends k12 implements UiComposer {
    protected UiComposerImpl(Composer c) {
        super(c);
    }

    /** consume(local). */
    public final Object consumeLocal(LocalValueKey local) {
        return c.consume(local.real);
    }
}
