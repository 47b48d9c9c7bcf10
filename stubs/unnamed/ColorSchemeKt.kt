package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** androidx.compose.material3.ColorSchemeKt under a lost name (see oi0). */
object ColorSchemeKt {
    /** LocalColorScheme, read as ColorScheme. */
    @JvmField val a = de1(ColorLocals.COLORS.real as ProvidableCompositionLocal<*>) {
        ColorScheme.de(it as androidx.compose.material3.ColorScheme)
    }
}
