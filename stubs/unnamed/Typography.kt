package unnamed

/** androidx.compose.material3.Typography read from LocalTypography under a lost name (the code is in ky5). */
class Typography private constructor(t: androidx.compose.material3.Typography) : ky5(
    rm5(t.displayLarge), rm5(t.displayMedium), rm5(t.displaySmall), rm5(t.headlineLarge), rm5(t.headlineMedium),
    rm5(t.headlineSmall), rm5(t.titleLarge), rm5(t.titleMedium), rm5(t.titleSmall), rm5(t.bodyLarge), rm5(t.bodyMedium),
    rm5(t.bodySmall), rm5(t.labelLarge), rm5(t.labelMedium), rm5(t.labelSmall),
    // The served Material 3 has no emphasized twins; the plain styles stand in their slots.
    rm5(t.displayLarge), rm5(t.displayMedium), rm5(t.displaySmall), rm5(t.headlineLarge), rm5(t.headlineMedium),
    rm5(t.headlineSmall), rm5(t.titleLarge), rm5(t.titleMedium), rm5(t.titleSmall), rm5(t.bodyLarge), rm5(t.bodyMedium),
    rm5(t.bodySmall), rm5(t.labelLarge), rm5(t.labelMedium), rm5(t.labelSmall),
) {
    companion object {
        @JvmStatic fun desde(t: androidx.compose.material3.Typography): Typography = Typography(t)
    }
}
