package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The node constructor a composer's createNode takes (kotlin.jvm.functions.Function0) under a lost name. */
public interface NodeFactory extends kotlin.jvm.functions.Function0<ComposeUiNode> {
}
