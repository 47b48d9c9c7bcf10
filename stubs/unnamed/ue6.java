package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda under a lost name; the body gets the composer wrapped for decompiled code. */
public final class ue6 {
    private ue6() {
    }

    public static rl0 c(int key, Object block, ym0 composer) {
        return new rl0(ComposableLambdaKt.rememberComposableLambda(key, true, rl0.cuerpo(block), composer, 0));
    }
}
