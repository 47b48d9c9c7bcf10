package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Companion.Constructor under a lost name (see NodeConstructors). */
public final class LayoutNodes {
    public static final Function0<ComposeUiNode> FACTORY = NodeConstructors.LAYOUT_NODE;

    private LayoutNodes() {
    }
}
