package unnamed

/** androidx.compose.ui.graphics.Color under a lost name (the b2 twin of [hi0]); an instance is a boxed colour. */
class ColorValue(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        /** Color.Black. */
        @JvmField val lightModeBase: Long = hi0.b
        /** Color.White. */
        @JvmField val darkModeBase: Long = hi0.c

        /** copy(alpha = alpha). */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = hi0.b(alpha, color)
    }
}
