package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;

/** androidx.compose.animation.core.InfiniteTransitionKt under another lost name (see InfiniteAnimations). */
public final class jt7 {
    private jt7() {
    }

    /** rememberInfiniteTransition(label). */
    public static InfiniteTransition g(String etiqueta, ym0 composer, int changed) {
        return InfiniteAnimations.rememberTransition(etiqueta, composer, changed);
    }

    /** InfiniteTransition.animateFloat, read as a v85. */
    @SuppressWarnings("unchecked")
    public static v85 d(InfiniteTransition transicion, float inicial, float destino, Object spec, String etiqueta, ym0 composer,
            int changed, int defaults) {
        // The spec arrives untyped and is cast, so anything but an InfiniteRepeatableSpec throws
        // ClassCastException here, where the library's typed parameter would refuse it at compile
        // time.
        return new ei.Valor(InfiniteTransitionKt.animateFloat(transicion.real, inicial, destino, (InfiniteRepeatableSpec<Float>) spec,
                etiqueta, composer, changed, defaults));
    }
}
