package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope

/**
 * androidx.compose.ui.graphics.drawscope.DrawScope under a lost name: the real scope, with sizes and
 * points packed in a long (x in the high 32 bits, y in the low). The masks the code passes leave
 * style, alpha, colour filter, blend mode and path effect to their defaults.
 */
open class DrawScope(@JvmField val real: RealDrawScope) {
    /** size, packed. */
    fun getSize(): Long = empacar(real.size.width, real.size.height)

    companion object {
        private fun x(v: Long) = Float.fromBits((v ushr 32).toInt())
        private fun y(v: Long) = Float.fromBits(v.toInt())
        private fun empacar(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, radio: Long, estilo: Any?, mascara: Int) {
            scope.real.drawRoundRect(Color(color.toULong()), Offset(x(topLeft), y(topLeft)), Size(x(size), y(size)), CornerRadius(x(radio), y(radio)))
        }

        @JvmStatic fun drawLine(scope: DrawScope, color: Long, inicio: Long, fin: Long, grosor: Float, extremo: Int, mascara: Int) {
            val cap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[extremo]
            scope.real.drawLine(Color(color.toULong()), Offset(x(inicio), y(inicio)), Offset(x(fin), y(fin)), grosor, cap)
        }

        @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radio: Float, centro: Long, estilo: Any?, mascara: Int) {
            scope.real.drawCircle(Color(color.toULong()), radio, Offset(x(centro), y(centro)))
        }
    }
}
