package unnamed

/** androidx.compose.material3.ColorScheme under a lost name, with the roles the code reads. */
class ColorScheme private constructor(
    /** onBackground. */
    @JvmField val o: Long,
) {
    companion object {
        @JvmStatic fun de(s: androidx.compose.material3.ColorScheme): ColorScheme = ColorScheme(s.onBackground.value.toLong())
    }
}
