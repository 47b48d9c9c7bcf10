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

        /**
         * TextStyle.copy with the slots the dashboard code kept: colour, size, weight, family,
         * letter spacing, line height; a set mask bit keeps the style's own value (bit 0 colour,
         * 1 size, 2 weight, 5 family, 7 letter spacing, 17 line height).
         */
        @JvmStatic fun a(
            estilo: rm5,
            color: Long,
            fontSize: Long,
            fontWeight: iw1?,
            fontFamily: hv1?,
            letterSpacing: Long,
            lineHeight: Long,
            sinUso: Any?,
            mascara: Int,
        ): rm5 {
            val s = estilo.real
            return rm5(
                s.copy(
                    color = if (mascara and 1 != 0) s.color else Color(color.toULong()),
                    fontSize = if (mascara and 2 != 0) s.fontSize else unidad(fontSize),
                    fontWeight = if (mascara and 4 != 0) s.fontWeight else fontWeight?.real,
                    fontFamily = if (mascara and 32 != 0) s.fontFamily else fontFamily?.real,
                    letterSpacing = if (mascara and 128 != 0) s.letterSpacing else unidad(letterSpacing),
                    lineHeight = if (mascara and (1 shl 17) != 0) s.lineHeight else unidad(lineHeight),
                ),
            )
        }
    }
}
