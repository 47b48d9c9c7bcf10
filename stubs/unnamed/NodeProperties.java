package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The ComposeUiNode setters under another lost name (the code is in NodeSetters). */
public final class NodeProperties {
    /**
     * These setters take r93 and u14 wrappers, unlike the library's.
     */
    public static final Function2<ComposeUiNode, Object, Unit> measurePolicy = NodeSetters.MEASURE_POLICY;
    public static final Function2<ComposeUiNode, Object, Unit> localMap = NodeSetters.LOCAL_MAP;
    public static final Function2<ComposeUiNode, Integer, Unit> keyHash = NodeSetters.COMPOSITE_KEY_HASH;
    public static final Function2<ComposeUiNode, Object, Unit> modifier = NodeSetters.MODIFIER;

    private NodeProperties() {
    }
}
