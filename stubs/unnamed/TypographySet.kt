package unnamed

import androidx.compose.material3.Typography

/** androidx.compose.material3.Typography under a lost name, with the styles the code reads. */
class TypographySet private constructor(t: Typography) {
    /**
     * Only seven of the fifteen Typography styles are kept here.
     */
    @JvmField val displayMedium = TextStyling(t.displayMedium)
    @JvmField val titleLarge = TextStyling(t.titleLarge)
    @JvmField val titleMedium = TextStyling(t.titleMedium)
    @JvmField val titleSmall = TextStyling(t.titleSmall)
    @JvmField val bodySmall = TextStyling(t.bodySmall)
    @JvmField val labelLarge = TextStyling(t.labelLarge)
    @JvmField val labelSmall = TextStyling(t.labelSmall)

    companion object {
        @JvmStatic fun de(t: Typography): TypographySet = TypographySet(t)
    }
}
