package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** androidx.compose.animation.core.EasingKt under a lost name (a: FastOutSlowInEasing, its first field). */
object ne1 {
    @JvmField val a: Easing = FastOutSlowInEasing
}
