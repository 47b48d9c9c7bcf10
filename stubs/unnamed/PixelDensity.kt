package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** androidx.compose.ui.unit.Density under a lost name. */
class PixelDensity(@JvmField val real: Density) {
    /** Dp.toPx. */
    fun toPx(dp: Float): Float = with(real) { dp.dp.toPx() }
}
