package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor under another lost name (see NodeConstructors). */
public final class NodeFactories {
    public static final Function0<ComposeUiNode> layoutNode = NodeConstructors.LAYOUT_NODE;

    private NodeFactories() {
    }
}
