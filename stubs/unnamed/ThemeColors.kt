package unnamed

import androidx.compose.material3.ColorScheme

/** androidx.compose.material3.ColorScheme under a lost name, with the roles the code reads. */
class ThemeColors private constructor(
    /** surfaceContainerHigh, the cards' surface. */
    @JvmField val cardBackground: Long,
    /** onSurface. */
    @JvmField val textPrimary: Long,
    /** primary. */
    @JvmField val accent: Long,
) {
    companion object {
        @JvmStatic fun de(s: ColorScheme): ThemeColors = ThemeColors(
            s.surfaceContainerHigh.value.toLong(),
            s.onSurface.value.toLong(),
            s.primary.value.toLong(),
        )
    }
}
