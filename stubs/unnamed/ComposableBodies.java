package unnamed;

/** rememberComposableLambda under a lost name (see ue6). */
public final class ComposableBodies {
    private ComposableBodies() {
    }

    public static rl0 remember(int key, Object block, ym0 composer) {
        return ue6.c(key, block, composer);
    }
}
