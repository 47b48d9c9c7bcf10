package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The LayoutNode constructor under another lost name (see NodeConstructors). */
public final class NodeFactories {
    public static final Function0<ComposeUiNode> nodeConstructor = NodeConstructors.LAYOUT_NODE;
    public static final Function0<ComposeUiNode> layoutNode = NodeConstructors.LAYOUT_NODE;

    private NodeFactories() {
    }
}
