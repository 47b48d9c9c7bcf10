package unnamed

import androidx.compose.material3.Typography

/** androidx.compose.material3.Typography under a lost name, with the styles the code reads. */
class TextStyles private constructor(
    /** labelSmall. */
    @JvmField val overline: TextStyleValue,
    /** titleMedium. */
    @JvmField val title: TextStyleValue,
    /** bodyMedium. */
    @JvmField val subtitle: TextStyleValue,
    /** headlineSmall. */
    @JvmField val display: TextStyleValue,
    /** bodySmall. */
    @JvmField val caption: TextStyleValue,
) {
    companion object {
        @JvmStatic fun de(t: Typography): TextStyles = TextStyles(
            TextStyleValue(t.labelSmall),
            TextStyleValue(t.titleMedium),
            TextStyleValue(t.bodyMedium),
            TextStyleValue(t.headlineSmall),
            TextStyleValue(t.bodySmall),
        )
    }
}
