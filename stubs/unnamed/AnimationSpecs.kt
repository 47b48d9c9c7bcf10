package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

/** androidx.compose.animation.core.AnimationSpecKt under a lost name; a set mask bit leaves that argument to its default. */
object AnimationSpecs {
    /** tween (bit 1 delay, bit 2 easing). */
    @JvmStatic fun tween(duracion: Int, retraso: Int, easing: Easing?, mascara: Int): TweenSpec<Float> =
        androidx.compose.animation.core.tween(duracion, if (mascara and 2 != 0) 0 else retraso, if (mascara and 4 != 0) FastOutSlowInEasing else easing!!)

    /** infiniteRepeatable (bit 1 repeat mode, bit 2 start offset). */
    @JvmStatic fun infiniteRepeatable(animacion: DurationBasedAnimationSpec<Float>, modo: RepeatMode, mascara: Int): InfiniteRepeatableSpec<Float> =
        androidx.compose.animation.core.infiniteRepeatable(animacion, if (mascara and 2 != 0) RepeatMode.Restart else modo)

    /** spring (bit 1 damping ratio, bit 2 stiffness, bit 4 visibility threshold). */
    @JvmStatic fun spring(amortiguacion: Float, rigidez: Float, umbral: Any?, mascara: Int): SpringSpec<Float> =
        androidx.compose.animation.core.spring(
            if (mascara and 1 != 0) Spring.DampingRatioNoBouncy else amortiguacion,
            if (mascara and 2 != 0) Spring.StiffnessMedium else rigidez,
            if (mascara and 4 != 0) null else umbral as Float?,
        )
}
