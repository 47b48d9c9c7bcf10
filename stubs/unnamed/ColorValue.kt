package unnamed

/** androidx.compose.ui.graphics.Color under a lost name (the b2 twin of [hi0]). */
object ColorValue {
    /** Color.Black. */
    @JvmField val lightModeBase: Long = hi0.b
    /** Color.White. */
    @JvmField val darkModeBase: Long = hi0.c

    /** copy(alpha = alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = hi0.b(alpha, color)
}
