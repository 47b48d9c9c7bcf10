package unnamed

import androidx.compose.material3.Typography

/**
 * androidx.compose.material3.Typography under a lost name: the code was built against 30 styles
 * (15 plus their emphasized twins); the served Material 3 has the first 15. The fields a…o are
 * the first 15 in that order.
 */
open class ky5(
    /** displayLarge */ @JvmField val a: rm5,
    /** displayMedium */ @JvmField val b: rm5,
    /** displaySmall */ @JvmField val c: rm5,
    /** headlineLarge */ @JvmField val d: rm5,
    /** headlineMedium */ @JvmField val e: rm5,
    /** headlineSmall */ @JvmField val f: rm5,
    /** titleLarge */ @JvmField val g: rm5,
    /** titleMedium */ @JvmField val h: rm5,
    /** titleSmall */ @JvmField val i: rm5,
    /** bodyLarge */ @JvmField val j: rm5,
    /** bodyMedium */ @JvmField val k: rm5,
    /** bodySmall */ @JvmField val l: rm5,
    /** labelLarge */ @JvmField val m: rm5,
    /** labelMedium */ @JvmField val n: rm5,
    /** labelSmall */ @JvmField val o: rm5,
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
        displayLarge = a.real,
        displayMedium = b.real,
        displaySmall = c.real,
        headlineLarge = d.real,
        headlineMedium = e.real,
        headlineSmall = f.real,
        titleLarge = g.real,
        titleMedium = h.real,
        titleSmall = i.real,
        bodyLarge = j.real,
        bodyMedium = k.real,
        bodySmall = l.real,
        labelLarge = m.real,
        labelMedium = n.real,
        labelSmall = o.real,
    )

    fun real(): Typography = real
}
