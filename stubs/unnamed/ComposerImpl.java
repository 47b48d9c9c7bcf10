package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The composer adapter under its descriptive lost name, the last class of the chain k12 <-
 * UiComposerImpl <- RuntimeComposer <- ComposerImpl that k12.a makes (the mirrored fields are in
 * RuntimeComposer).
 */
public class ComposerImpl extends RuntimeComposer implements Composer, ComposerApi {
    protected ComposerImpl(androidx.compose.runtime.Composer c) {
        super(c);
    }

    /** startRestartGroup. */
    public final ComposerImpl beginRestartGroup(int key) { c.startRestartGroup(key); sync(); return this; }
    /** endRestartGroup, its scope wrapped for decompiled restart lambdas. */
    @Override
    public RestartScope endRestartGroup() {
        ScopeUpdateScope s = c.endRestartGroup();
        sync();
        return s == null ? null : new RestartScope(s);
    }
    /** startReplaceGroup. */
    public final void beginReplaceGroup(int key) { c.startReplaceGroup(key); sync(); }
    /** startReusableNode. */
    public final void beginReusableNode() { Z(); }
    /** Whether the body runs (see k12.N). */
    public final boolean shouldExecute(int forzar, boolean cambiado) { return N(forzar, cambiado); }
    /** changed(long). */
    public final boolean changedLong(long v) { return c.changed(v); }
    /** changed(float). */
    public final boolean changedFloat(float v) { return c.changed(v); }
    /** changed(int). */
    public final boolean changedInt(int v) { return c.changed(v); }
}
