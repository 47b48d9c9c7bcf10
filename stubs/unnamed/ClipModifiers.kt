package unnamed

import androidx.compose.ui.draw.clip
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.ui.draw.ClipKt under a lost name. */
object ClipModifiers {
    @JvmStatic fun clip(m: RealModifier, forma: Shape): UiModifier = UiModifier(Modifier.real(m).clip(forma.real))

    /** clip(shape), for a real shape the code makes (a w05). */
    @JvmStatic fun clip(m: RealModifier, forma: w05): UiModifier = clip(m, Shape(w05.real(forma)))
}
