package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

/** animateFloatAsState under another lost name (the code is in FloatAnimations). */
public final class ValueAnimations {
    private ValueAnimations() {
    }

    public static AnimatedValue animateFloat(float destino, AnimationSpec<Float> spec, String etiqueta, Composer composer, int changed, int mascara) {
        return FloatAnimations.animateFloat(destino, spec, etiqueta, composer, changed, mascara);
    }
}
