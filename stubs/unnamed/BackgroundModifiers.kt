package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.foundation.BackgroundKt under a lost name. */
object BackgroundModifiers {
    @JvmStatic fun background(m: RealModifier, color: Long, forma: ShapeSpec): UiModifier =
        UiModifier(Modifier.real(m).background(Color(color.toULong()), (forma as Shape).real))

    /** background(color, shape), under another lost name. */
    @JvmStatic fun colorBackground(m: RealModifier, color: Long, forma: ShapeSpec): UiModifier = background(m, color, forma)

    /** background(brush, shape); bit 1 of the mask leaves the shape at RectangleShape. */
    @JvmStatic fun brushBackground(m: RealModifier, brocha: LinearBrush, forma: w05?, mascara: Int): UiModifier =
        UiModifier(Modifier.real(m).background(brocha.real, if (mascara and 2 != 0 || forma == null) RectangleShape else w05.real(forma)))
}
