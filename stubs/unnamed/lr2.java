package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion.Constructor under a lost name (see NodeConstructors). */
public final class lr2 {
    public static final jj2<ComposeUiNode> g0 = NodeConstructors.LAYOUT_NODE::invoke;

    private lr2() {
    }
}
