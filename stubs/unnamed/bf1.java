package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The ComposeUiNode setters under a lost name (the code is in NodeSetters). */
public final class bf1 {
    /** SetModifier. */
    public static final Function2<ComposeUiNode, Object, Unit> e = NodeSetters.MODIFIER;
    /** SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, Object, Unit> f = NodeSetters.LOCAL_MAP;
    /** SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, Object, Unit> x = NodeSetters.MEASURE_POLICY;
    /** SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> y = NodeSetters.COMPOSITE_KEY_HASH;

    private bf1() {
    }
}
