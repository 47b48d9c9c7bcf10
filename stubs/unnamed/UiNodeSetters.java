package unnamed;

import kotlin.jvm.functions.Function2;

/** The ComposeUiNode setters under another lost name, typed as the merged lambdas they are (the code is in NodeSetters). */
public final class UiNodeSetters {
    public static final MergedLambda setMeasurePolicy = new Setter(NodeSetters.MEASURE_POLICY);
    public static final MergedLambda setCompositionLocalMap = new Setter(NodeSetters.LOCAL_MAP);
    public static final MergedLambda setCompositeKeyHash = new Setter(NodeSetters.COMPOSITE_KEY_HASH);
    public static final MergedLambda setModifier = new Setter(NodeSetters.MODIFIER);

    private UiNodeSetters() {
    }

    /** One setter: hands the node and the value on to the real setter. */
    private static final class Setter extends MergedLambda {
        private final Function2 real;

        Setter(Function2 real) {
            super((byte) -1);
            this.real = real;
        }

        @Override
        public Object invoke(Object nodo, Object valor) {
            return real.invoke(nodo, valor);
        }
    }
}
