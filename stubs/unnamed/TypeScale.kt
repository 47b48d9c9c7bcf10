package unnamed

/** androidx.compose.material3.Typography read from LocalTypography under another lost name, with the styles the code reads. */
class TypeScale private constructor(
    /** bodySmall. */
    @JvmField val smallBody: TextLook,
) {
    companion object {
        @JvmStatic fun de(t: androidx.compose.material3.Typography): TypeScale = TypeScale(TextLook(t.bodySmall))
    }
}
