package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** androidx.compose.ui.node.ComposeUiNode under a lost name: {@code k} is its Companion. */
public final class rm0 {
    public static final ComposeUiNode.Companion k = ComposeUiNode.Companion;

    private rm0() {
    }
}
