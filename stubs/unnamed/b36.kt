package unnamed

import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.foundation.BackgroundKt under a lost name (the code is in BackgroundModifiers). */
object b36 {
    @JvmStatic fun c(m: RealModifier, color: Long, forma: w05): je3 = je3(BackgroundModifiers.background(m, color, Shape(w05.real(forma))))
    /** The same, for a shape typed under its other lost name (l82). */
    @JvmStatic fun c(m: RealModifier, color: Long, forma: l82): je3 = je3(BackgroundModifiers.background(m, color, Shape(w05.real(forma))))
}
