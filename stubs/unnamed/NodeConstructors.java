package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Companion.Constructor under a lost name. */
public final class NodeConstructors {
    public static final Function0<ComposeUiNode> LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();

    private NodeConstructors() {
    }

    /** LAYOUT_NODE, as the Function0 another dialect reads. */
    public static final unnamed.Function0<ComposeUiNode> nodeConstructor = LAYOUT_NODE::invoke;
}
