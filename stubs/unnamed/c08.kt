package unnamed

import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.foundation.BorderKt under a lost name (the code is in BorderModifiers). */
object c08 {
    /** border(width, color, shape). */
    @JvmStatic fun c(m: RealModifier, ancho: Float, color: Long, forma: w05): je3 =
        je3(BorderModifiers.border(m, ancho, color, Shape(w05.real(forma))))
}
