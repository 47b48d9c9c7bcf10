package unnamed

import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope

/** androidx.compose.ui.graphics.drawscope.DrawScope under another lost name (the code is in DrawScope). */
class DrawingScope(real: RealDrawScope) : DrawScope(real) {
    /** size, packed. */
    fun size(): Long = getSize()

    /** dp.toPx(). */
    fun toPx(dp: Float): Float = with(real) { dp.dp.toPx() }
}
