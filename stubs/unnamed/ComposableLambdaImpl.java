package unnamed;

/** ComposableLambdaImpl under a lost name (see rl0). */
public class ComposableLambdaImpl extends rl0 implements SuspendFunction2, SuspendFunction3 {
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
