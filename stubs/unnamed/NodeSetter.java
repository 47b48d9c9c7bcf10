package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

/** A ComposeUiNode setter (kotlin.jvm.functions.Function2) under a lost name. */
public interface NodeSetter extends kotlin.jvm.functions.Function2<ComposeUiNode, Object, Unit> {
}
