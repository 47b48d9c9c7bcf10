package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** androidx.compose.ui.text.TextStyle under a lost name. */
open class rm5(@JvmField val real: TextStyle) {
    /**
     * The constructor the code calls: colour, size, weight, family, letter spacing, an unused slot
     * and line height, then the default mask (bit 0: colour, bit 7: letter spacing).
     */
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: iw1?,
        fontFamily: hv1?,
        letterSpacing: Long,
        sinUso: Int,
        lineHeight: Long,
        defaults: Int,
    ) : this(
        TextStyle(
            color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = unidad(fontSize),
            fontWeight = fontWeight?.real,
            fontFamily = fontFamily?.real,
            letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else unidad(letterSpacing),
            lineHeight = unidad(lineHeight),
        )
    )

    companion object {
        private val caja = TextUnit::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)

        /** A packed TextUnit (TextUnit's constructor is internal to its library). */
        @JvmStatic fun unidad(empaquetado: Long): TextUnit = caja.invoke(null, empaquetado) as TextUnit
    }
}
