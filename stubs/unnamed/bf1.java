package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

/** The ComposeUiNode setters under a lost name (the code is in NodeSetters). */
public final class bf1 {
    /** SetModifier. */
    public static final wl0<ComposeUiNode, Object, Unit> e = NodeSetters.MODIFIER::invoke;
    /** SetResolvedCompositionLocals. */
    public static final wl0<ComposeUiNode, Object, Unit> f = NodeSetters.LOCAL_MAP::invoke;
    /** SetMeasurePolicy. */
    public static final wl0<ComposeUiNode, Object, Unit> x = NodeSetters.MEASURE_POLICY::invoke;
    /** SetCompositeKeyHash. */
    public static final wl0<ComposeUiNode, Integer, Unit> y = NodeSetters.COMPOSITE_KEY_HASH::invoke;

    private bf1() {
    }
}
