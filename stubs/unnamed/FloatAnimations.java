package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

/**
 * animateFloatAsState under a lost name. The code kept target, spec and label; the flags and the
 * mask are in the served order, whose visibility threshold and finished listener the mask leaves
 * to their defaults.
 */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static AnimatedFloat animateFloat(float destino, AnimationSpec<Float> spec, String etiqueta, Composer composer, int changed, int mascara) {
        return new AnimatedFloat(AnimateAsStateKt.animateFloatAsState(destino, spec, 0.01F, etiqueta, null, composer, changed, mascara));
    }
}
