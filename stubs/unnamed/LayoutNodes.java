package unnamed;

/** ComposeUiNode.Companion.Constructor under another lost name (see NodeConstructors). */
public final class LayoutNodes {
    public static final NodeFactory FACTORY = NodeConstructors.LAYOUT_NODE::invoke;

    private LayoutNodes() {
    }
}
