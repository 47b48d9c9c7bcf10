package unnamed

import androidx.compose.material3.Typography

/**
 * androidx.compose.material3.Typography under a lost name: the code was built against 30 styles
 * (15 plus their emphasized twins); the served Material 3 has the first 15.
 */
class ky5(
    displayLarge: rm5,
    displayMedium: rm5,
    displaySmall: rm5,
    headlineLarge: rm5,
    headlineMedium: rm5,
    headlineSmall: rm5,
    titleLarge: rm5,
    titleMedium: rm5,
    titleSmall: rm5,
    bodyLarge: rm5,
    bodyMedium: rm5,
    bodySmall: rm5,
    labelLarge: rm5,
    labelMedium: rm5,
    labelSmall: rm5,
    displayLargeEmphasized: rm5,
    displayMediumEmphasized: rm5,
    displaySmallEmphasized: rm5,
    headlineLargeEmphasized: rm5,
    headlineMediumEmphasized: rm5,
    headlineSmallEmphasized: rm5,
    titleLargeEmphasized: rm5,
    titleMediumEmphasized: rm5,
    titleSmallEmphasized: rm5,
    bodyLargeEmphasized: rm5,
    bodyMediumEmphasized: rm5,
    bodySmallEmphasized: rm5,
    labelLargeEmphasized: rm5,
    labelMediumEmphasized: rm5,
    labelSmallEmphasized: rm5,
) {
    private val real = Typography(
        displayLarge = displayLarge.real,
        displayMedium = displayMedium.real,
        displaySmall = displaySmall.real,
        headlineLarge = headlineLarge.real,
        headlineMedium = headlineMedium.real,
        headlineSmall = headlineSmall.real,
        titleLarge = titleLarge.real,
        titleMedium = titleMedium.real,
        titleSmall = titleSmall.real,
        bodyLarge = bodyLarge.real,
        bodyMedium = bodyMedium.real,
        bodySmall = bodySmall.real,
        labelLarge = labelLarge.real,
        labelMedium = labelMedium.real,
        labelSmall = labelSmall.real,
    )

    fun real(): Typography = real
}
