package unnamed

import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.ui.draw.ClipKt under a lost name (the code is in ClipModifiers). */
object kw0 {
    @JvmStatic fun a(m: RealModifier, forma: w05): je3 = je3(ClipModifiers.clip(m, Shape(w05.real(forma))))
}
