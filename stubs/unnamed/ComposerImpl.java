package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The composer adapter under its descriptive lost name, the last class of the chain k12 <-
 * UiComposerImpl <- RuntimeComposer <- ComposerImpl that k12.a makes. {@code compoundKeyHash} and
 * {@code inserting} mirror the real composer like k12's T and S (here too, as Kotlin callers read them
 * on this class).
 */
public class ComposerImpl extends RuntimeComposer implements Composer, ComposerApi {
    public long compoundKeyHash;
    public boolean inserting;

    protected ComposerImpl(androidx.compose.runtime.Composer c) {
        super(c);
    }

    @Override
    protected void sync() {
        super.sync();
        inserting = S;
        compoundKeyHash = T;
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

    /** getDefaultsInvalid. */
    public final boolean defaultsInvalid() { return c.getDefaultsInvalid(); }
}
