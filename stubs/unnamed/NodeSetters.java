package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The ComposeUiNode setters under a lost name. The code hands them its lost wrappers (u14/LocalMap,
 * r93 measure policies, Modifier); each setter gives the node the real value inside.
 */
public final class NodeSetters {
    public static final Function2<ComposeUiNode, Object, Unit> MEASURE_POLICY = (nodo, politica) ->
            ComposeUiNode.Companion.getSetMeasurePolicy().invoke(nodo, ((r93) politica).real);
    public static final Function2<ComposeUiNode, Object, Unit> LOCAL_MAP = (nodo, mapa) ->
            ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke(nodo, ((u14) mapa).real);
    public static final Function2<ComposeUiNode, Integer, Unit> COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Object, Unit> MODIFIER = (nodo, modificador) ->
            ComposeUiNode.Companion.getSetModifier().invoke(nodo, Modifier.real(modificador));

    private NodeSetters() {
    }

    public static final Function2<ComposeUiNode, Object, Unit> measurePolicy = MEASURE_POLICY;
    public static final Function2<ComposeUiNode, Object, Unit> localMap = LOCAL_MAP;
    public static final Function2<ComposeUiNode, Integer, Unit> compositeKeyHash = COMPOSITE_KEY_HASH;
    public static final Function2<ComposeUiNode, Object, Unit> modifier = MODIFIER;
    /** The same setters as NodeSetter, under the names another dialect reads. */
    public static final NodeSetter SET_MEASURE_POLICY = MEASURE_POLICY::invoke;
    public static final NodeSetter SET_LOCALS = LOCAL_MAP::invoke;
    public static final NodeSetter SET_KEY_HASH = (nodo, hash) -> COMPOSITE_KEY_HASH.invoke(nodo, (Integer) hash);
    public static final NodeSetter SET_MODIFIER = MODIFIER::invoke;
}
