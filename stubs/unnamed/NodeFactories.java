package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Companion.Constructor under another lost name (see NodeConstructors). */
public final class NodeFactories {
    public static final Function0<ComposeUiNode> nodeConstructor = NodeConstructors.LAYOUT_NODE;
    public static final Function0<ComposeUiNode> layoutNode = NodeConstructors.LAYOUT_NODE;
    public static final NodeFactory LAYOUT_NODE = NodeConstructors.LAYOUT_NODE::invoke;

    private NodeFactories() {
    }
}
