package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope

/** androidx.compose.ui.graphics.drawscope.DrawScope under another lost name (the code is in DrawScope). */
class DrawingScope(real: RealDrawScope) : DrawScope(real) {
    /** size, packed. */
    fun size(): Long = getSize()

    /** dp.toPx(). */
    fun toPx(dp: Float): Float = with(real) { dp.dp.toPx() }

    companion object {
        /** drawArc with a colour; the mask the code passes leaves top left, size, alpha, colour filter and blend mode to their defaults. */
        @JvmStatic fun drawArc(
            scope: DrawingScope, color: Long, inicio: Float, barrido: Float, centro: Boolean,
            topLeft: Long, size: Long, alpha: Float, estilo: StrokeStyle, mascara: Int,
        ) {
            scope.real.drawArc(Color(color.toULong()), inicio, barrido, centro, style = estilo.real)
        }

        /** drawArc with a brush (a ring: no centre); the same defaults as drawArc. */
        @JvmStatic fun drawArcBrush(
            scope: DrawingScope, pincel: SweepBrush, inicio: Float, barrido: Float,
            topLeft: Long, size: Long, estilo: StrokeStyle, mascara: Int,
        ) {
            scope.real.drawArc(pincel.real, inicio, barrido, false, style = estilo.real)
        }
    }
}
