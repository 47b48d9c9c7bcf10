package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The real composer under a lost name: every Composer call goes to the wrapped composer {@code c};
 * the short names are the ones the decompiled composables call. {@code T} (compound key hash) and
 * {@code S} (inserting) mirror the composer after each call that moves its cursor.
 */
public class k12 implements ym0 {
    public final Composer c;
    public long T;
    public boolean S;

    protected k12(Composer c) {
        // Wrapping a k12 takes its inner composer instead, so adapters never nest and every
        // forwarded call reaches the wrapped composer in one hop.
        this.c = c instanceof k12 ? ((k12) c).c : c;
        sync();
    }

    /**
     * A fresh adapter at each entry from real code into decompiled code. It is made as the last
     * class of the adapter chain (k12 <- UiComposerImpl <- ComposerImpl <- SlotComposer), so every dialect's cast of it holds.
     */
    public static ComposerImpl a(Composer c) {
        return new ComposerState(c);
    }

    protected void sync() {
        S = c.getInserting();
        // The int hash is widened without its sign, so a hash of -1 is kept as 4294967295 and T is
        // never negative.
        T = c.getCompoundKeyHash() & 0xFFFFFFFFL;
    }

    /** startRestartGroup. */
    public final k12 X(int key) { c.startRestartGroup(key); sync(); return this; }
    /** endRestartGroup, its scope wrapped for decompiled restart lambdas. */
    public final dg4 r() {
        ScopeUpdateScope s = c.endRestartGroup();
        sync();
        // A null scope stays null, so only a non-null scope is wrapped in dg4.
        return s == null ? null : new dg4(s);
    }
    /** startReplaceGroup. */
    public final void W(int key) { c.startReplaceGroup(key); sync(); }
    /** endNode (true) or endReplaceGroup (false). */
    public final void p(boolean nodo) {
        if (nodo) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
        sync();
    }
    /** skipToGroupEnd. */
    public final void Q() { c.skipToGroupEnd(); sync(); }
    /** Whether the body runs: 1.7 has no shouldExecute; the force bit is already in the flags. */
    public final boolean N(int forzar, boolean cambiado) { return cambiado || !c.getSkipping(); }
    /** startDefaults. */
    public final void S() { c.startDefaults(); }
    /** endDefaults. */
    public final void q() { c.endDefaults(); }
    /** getDefaultsInvalid. */
    public final boolean x() { return c.getDefaultsInvalid(); }
    /** changed(long). */
    public final boolean e(long v) { return c.changed(v); }
    /** changed(int). */
    public final boolean d(int v) { return c.changed(v); }
    /** changed(boolean). */
    public final boolean g(boolean v) { return c.changed(v); }
    /** changed(Object). */
    public final boolean h(Object v) { return c.changed(v); }
    /** changed(Object), the form remember(key) and the parameter checks use. */
    public final boolean f(Object v) { return c.changed(v); }
    /** rememberedValue. */
    public final Object K() { return c.rememberedValue(); }
    /** updateRememberedValue. */
    public final void f0(Object v) { c.updateRememberedValue(v); }
    /** consume. */
    public final <V> V j(CompositionLocal<V> local) { return c.consume(local); }
    /** consume of a local under a lost name, converted to the type the code reads. */
    public final Object j(LocalValueKey local) {
        Object v = c.consume(local.real);
        // Without a converter the consumed value is returned as the composer gave it.
        return local.convertir == null ? v : local.convertir.invoke(v);
    }
    /** currentCompositionLocalMap. */
    public final u14 l() { return new u14(c.getCurrentCompositionLocalMap()); }
    /** startReusableNode. */
    public final void Z() { c.startReusableNode(); sync(); }
    /** createNode. */
    public final void k(kotlin.jvm.functions.Function0<?> fabrica) { c.createNode(fabrica); sync(); }
    /** useNode. */
    public final void i0() { c.useNode(); sync(); }

    /**
     * These Composer-interface overrides forward without calling sync(), as do the short-name
     * defaults, changed, remember and consume calls above, so T and S can be stale after them
     * until the next call that syncs.
     */
    @Override public androidx.compose.runtime.Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int p0) { c.startReplaceableGroup(p0); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int p0) { c.startReplaceGroup(p0); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); }
    @Override public void startMovableGroup(int p0, java.lang.Object p1) { c.startMovableGroup(p0, p1); }
    @Override public void endMovableGroup() { c.endMovableGroup(); }
    @Override public void startDefaults() { c.startDefaults(); }
    @Override public void endDefaults() { c.endDefaults(); }
    @Override public androidx.compose.runtime.Composer startRestartGroup(int p0) { return c.startRestartGroup(p0); }
    @Override public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() { return c.endRestartGroup(); }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> p0, java.lang.Object p1) { c.insertMovableContent(p0, p1); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> p0) { c.insertMovableContentReferences(p0); }
    @Override public void sourceInformation(java.lang.String p0) { c.sourceInformation(p0); }
    @Override public void sourceInformationMarkerStart(int p0, java.lang.String p1) { c.sourceInformationMarkerStart(p0, p1); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean p0) { c.deactivateToEndGroup(p0); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); }
    @Override public void startNode() { c.startNode(); }
    @Override public void startReusableNode() { c.startReusableNode(); }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> p0) { c.createNode(p0); }
    @Override public void useNode() { c.useNode(); }
    @Override public void endNode() { c.endNode(); }
    @Override public void startReusableGroup(int p0, java.lang.Object p1) { c.startReusableGroup(p0, p1); }
    @Override public void endReusableGroup() { c.endReusableGroup(); }
    @Override public void disableReusing() { c.disableReusing(); }
    @Override public void enableReusing() { c.enableReusing(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int p0) { c.endToMarker(p0); }
    @Override public <V, T> void apply(V p0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> p1) { c.apply(p0, p1); }
    @Override public java.lang.Object joinKey(java.lang.Object p0, java.lang.Object p1) { return c.joinKey(p0, p1); }
    @Override public java.lang.Object rememberedValue() { return c.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object p0) { c.updateRememberedValue(p0); }
    @Override public boolean changed(java.lang.Object p0) { return c.changed(p0); }
    @Override public boolean changed(boolean p0) { return c.changed(p0); }
    @Override public boolean changed(char p0) { return c.changed(p0); }
    @Override public boolean changed(byte p0) { return c.changed(p0); }
    @Override public boolean changed(short p0) { return c.changed(p0); }
    @Override public boolean changed(int p0) { return c.changed(p0); }
    @Override public boolean changed(float p0) { return c.changed(p0); }
    @Override public boolean changed(long p0) { return c.changed(p0); }
    @Override public boolean changed(double p0) { return c.changed(p0); }
    @Override public boolean changedInstance(java.lang.Object p0) { return c.changedInstance(p0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope p0) { c.recordUsed(p0); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> p0) { c.recordSideEffect(p0); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> p0) { return c.consume(p0); }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] p0) { c.startProviders(p0); }
    @Override public void endProviders() { c.endProviders(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> p0) { c.startProvider(p0); }
    @Override public void endProvider() { c.endProvider(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return c.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
}
