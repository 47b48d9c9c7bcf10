package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;

/** androidx.compose.animation.core.InfiniteTransitionKt under a lost name. */
public final class InfiniteAnimations {
    private InfiniteAnimations() {
    }

    /** rememberInfiniteTransition(label). */
    public static InfiniteTransition rememberTransition(String etiqueta, Composer composer, int changed) {
        return new InfiniteTransition(InfiniteTransitionKt.rememberInfiniteTransition(etiqueta, composer, changed, 0));
    }

    /** InfiniteTransition.animateFloat. */
    public static AnimatedFloat animateFloat(InfiniteTransition transicion, float inicial, float destino, InfiniteRepeatableSpec<Float> spec,
            String etiqueta, Composer composer, int changed, int defaults) {
        return new AnimatedFloat(InfiniteTransitionKt.animateFloat(transicion.real, inicial, destino, spec, etiqueta, composer, changed, defaults));
    }
}
