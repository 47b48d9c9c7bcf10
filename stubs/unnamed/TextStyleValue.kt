package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** androidx.compose.ui.text.TextStyle under a lost name (see rm5, which holds the code). */
class TextStyleValue(real: TextStyle) : rm5(real) {
    companion object {
        /**
         * TextStyle.copy with the slots the code kept; a set mask bit keeps the style's own value
         * (bit 0 colour, 1 size, 2 weight, 3 style, 6 font features, 7 letter spacing, 17 line height).
         */
        @JvmStatic fun copy(
            estilo: rm5,
            color: Long,
            fontSize: Long,
            fontWeight: FontWeight?,
            fontStyle: Any?,
            letterSpacing: Long,
            lineHeight: Long,
            fontFeatureSettings: String?,
            mascara: Int,
        ): TextStyleValue {
            val s = estilo.real
            return TextStyleValue(
                s.copy(
                    color = if (mascara and 1 != 0) s.color else Color(color.toULong()),
                    fontSize = if (mascara and 2 != 0) s.fontSize else rm5.unidad(fontSize),
                    fontWeight = if (mascara and 4 != 0) s.fontWeight else fontWeight,
                    fontStyle = if (mascara and 8 != 0) s.fontStyle else fontStyle as FontStyle?,
                    fontFeatureSettings = if (mascara and 64 != 0) s.fontFeatureSettings else fontFeatureSettings,
                    letterSpacing = if (mascara and 128 != 0) s.letterSpacing else rm5.unidad(letterSpacing),
                    lineHeight = if (mascara and (1 shl 17) != 0) s.lineHeight else rm5.unidad(lineHeight),
                ),
            )
        }
    }
}
