package unnamed;

/** ComposableLambdaImpl under a lost name (see rl0). */
public class ComposableBlock extends rl0 implements Lambda2, Lambda3 {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
