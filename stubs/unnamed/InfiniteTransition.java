package unnamed;

/** androidx.compose.animation.core.InfiniteTransition under a lost name. */
public final class InfiniteTransition {
    /**
     * Unlike InfiniteTransition, exposes no members; only the wrapped instance.
     */
    final androidx.compose.animation.core.InfiniteTransition real;

    InfiniteTransition(androidx.compose.animation.core.InfiniteTransition real) {
        this.real = real;
    }
}
