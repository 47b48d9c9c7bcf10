package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.foundation.BackgroundKt under a lost name. */
object BackgroundModifiers {
    @JvmStatic fun background(m: RealModifier, color: Long, forma: ShapeSpec): UiModifier =
        UiModifier(Modifier.real(m).background(Color(color.toULong()), (forma as Shape).real))
}
