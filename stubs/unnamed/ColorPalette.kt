package unnamed

import androidx.compose.material3.ColorScheme

/** androidx.compose.material3.ColorScheme under a lost name, with the roles the code reads (packed colours). */
class ColorPalette private constructor(
    @JvmField val onSurface: Long,
    @JvmField val primary: Long,
    @JvmField val surfaceContainerHigh: Long,
) {
    companion object {
        @JvmStatic fun de(s: ColorScheme): ColorPalette = ColorPalette(
            s.onSurface.value.toLong(),
            s.primary.value.toLong(),
            s.surfaceContainerHigh.value.toLong(),
        )
    }
}
