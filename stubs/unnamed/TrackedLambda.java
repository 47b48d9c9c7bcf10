package unnamed;

/** ComposableLambdaImpl under another lost name (see rl0). */
public class TrackedLambda extends rl0 {
    public TrackedLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
