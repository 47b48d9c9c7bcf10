package unnamed;

/** ComposeUiNode.Companion.Constructor under another lost name (see NodeConstructors). */
public final class NodeFactories {
    public static final NodeFactory LAYOUT_NODE = NodeConstructors.LAYOUT_NODE::invoke;

    private NodeFactories() {
    }
}
