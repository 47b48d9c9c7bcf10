package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Companion.Constructor under a lost name (see NodeConstructors). */
public final class lr2 {
    public static final Function0<ComposeUiNode> g0 = NodeConstructors.LAYOUT_NODE;

    private lr2() {
    }
}
