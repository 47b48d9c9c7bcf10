/*
 * Unlike the library, d ignores both masks, so every colour it is given is used even where a mask
 * bit would ask for the default, while the six it takes no parameter for always keep
 * lightColorScheme's defaults; and any scheme read through a that this code did not build gets its
 * twelve fixed colours from the light tokens, not from that scheme.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** androidx.compose.material3.ColorSchemeKt under a lost name. */
object oi0 {
    /** LocalColorScheme (internal to Kotlin; ColorLocals reaches it from Java), read as the lost scheme mi0. */
    @JvmField val a = de1(ColorLocals.COLORS.real as ProvidableCompositionLocal<*>) { mi0.desde(it as ColorScheme, fijosClaros) }

    /** fromToken(scheme, token): the colour a token names in the scheme. */
    @JvmStatic fun b(esquema: mi0, token: Any): Long = ColorLocals.deToken(esquema.real(), token)

    /**
     * lightColorScheme with the colours the code gives (the rest take the library's defaults, which
     * is what the two default masks say); the fixed colours, which the served library's scheme
     * lacks, are its light tokens.
     */
    @JvmStatic fun d(
        primary: Long,
        onPrimary: Long,
        primaryContainer: Long,
        onPrimaryContainer: Long,
        inversePrimary: Long,
        secondary: Long,
        onSecondary: Long,
        secondaryContainer: Long,
        onSecondaryContainer: Long,
        tertiary: Long,
        onTertiary: Long,
        background: Long,
        onBackground: Long,
        surface: Long,
        onSurface: Long,
        surfaceVariant: Long,
        onSurfaceVariant: Long,
        surfaceTint: Long,
        inverseSurface: Long,
        inverseOnSurface: Long,
        error: Long,
        onError: Long,
        outline: Long,
        outlineVariant: Long,
        scrim: Long,
        surfaceContainer: Long,
        surfaceContainerHigh: Long,
        surfaceContainerHighest: Long,
        surfaceContainerLow: Long,
        surfaceContainerLowest: Long,
        mascara1: Int,
        mascara2: Int,
    ): mi0 = mi0.de(
        lightColorScheme(
            primary = Color(primary.toULong()),
            onPrimary = Color(onPrimary.toULong()),
            primaryContainer = Color(primaryContainer.toULong()),
            onPrimaryContainer = Color(onPrimaryContainer.toULong()),
            inversePrimary = Color(inversePrimary.toULong()),
            secondary = Color(secondary.toULong()),
            onSecondary = Color(onSecondary.toULong()),
            secondaryContainer = Color(secondaryContainer.toULong()),
            onSecondaryContainer = Color(onSecondaryContainer.toULong()),
            tertiary = Color(tertiary.toULong()),
            onTertiary = Color(onTertiary.toULong()),
            background = Color(background.toULong()),
            onBackground = Color(onBackground.toULong()),
            surface = Color(surface.toULong()),
            onSurface = Color(onSurface.toULong()),
            surfaceVariant = Color(surfaceVariant.toULong()),
            onSurfaceVariant = Color(onSurfaceVariant.toULong()),
            surfaceTint = Color(surfaceTint.toULong()),
            inverseSurface = Color(inverseSurface.toULong()),
            inverseOnSurface = Color(inverseOnSurface.toULong()),
            error = Color(error.toULong()),
            onError = Color(onError.toULong()),
            outline = Color(outline.toULong()),
            outlineVariant = Color(outlineVariant.toULong()),
            scrim = Color(scrim.toULong()),
            surfaceContainer = Color(surfaceContainer.toULong()),
            surfaceContainerHigh = Color(surfaceContainerHigh.toULong()),
            surfaceContainerHighest = Color(surfaceContainerHighest.toULong()),
            surfaceContainerLow = Color(surfaceContainerLow.toULong()),
            surfaceContainerLowest = Color(surfaceContainerLowest.toULong()),
        ),
        fijosClaros,
    )

    private val fijosClaros: LongArray by lazy {
        val tokens = Class.forName("androidx.compose.material3.tokens.ColorLightTokens")
        val instancia = tokens.getField("INSTANCE").get(null)
        listOf("PrimaryFixed", "PrimaryFixedDim", "OnPrimaryFixed", "OnPrimaryFixedVariant", "SecondaryFixed", "SecondaryFixedDim", "OnSecondaryFixed", "OnSecondaryFixedVariant", "TertiaryFixed", "TertiaryFixedDim", "OnTertiaryFixed", "OnTertiaryFixedVariant")
            .map { tokens.getMethod("get$it-0d7_KjU").invoke(instancia) as Long }
            .toLongArray()
    }
}
