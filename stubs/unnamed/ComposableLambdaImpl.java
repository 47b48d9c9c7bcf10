package unnamed;

/** ComposableLambdaImpl under a lost name (see rl0). */
public class ComposableLambdaImpl extends rl0 implements SuspendFunction2, SuspendFunction3,
        SuspendFunction4<Object, Object, Object, Object, Object> {
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** A lazy item's body (scope, index, composer, changed). */
    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object cambios) {
        return ((kotlin.jvm.functions.Function4) real).invoke(p1, p2, composer, cambios);
    }
}
