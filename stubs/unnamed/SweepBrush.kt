package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush.sweepGradient(colors, center) under a lost name; the centre is packed, the colours are packed longs. */
class SweepBrush(centro: Long, colores: List<*>) {
    @JvmField val real: Brush = Brush.sweepGradient(
        colores.map { if (it is Color) it else Color((it as Long).toULong()) },
        Offset(Float.fromBits((centro ushr 32).toInt()), Float.fromBits(centro.toInt())),
    )
}
