package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.foundation.BorderKt under a lost name (width in dp). */
object BorderModifiers {
    @JvmStatic fun border(m: RealModifier, ancho: Float, color: Long, forma: Shape): Modifier =
        Modifier(Modifier.real(m).border(ancho.dp, Color(color.toULong()), forma.real))
}
