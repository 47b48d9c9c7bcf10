package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Brush.linearGradient(colors, start, end) under a lost name: the colours come as packed longs and
 * the offsets packed (x in the high 32 bits, y in the low); [real] is the library's brush.
 */
class LinearBrush(colores: List<*>, inicio: Long, fin: Long) {
    @JvmField val real: Brush = Brush.linearGradient(
        colors = colores.map { Color((it as Long).toULong()) },
        start = desempacar(inicio),
        end = desempacar(fin),
    )

    private companion object {
        fun desempacar(p: Long) = Offset(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))
    }
}
