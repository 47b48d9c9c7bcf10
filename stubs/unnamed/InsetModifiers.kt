package unnamed

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.foundation.layout.WindowInsetsPadding_androidKt under a lost name. */
object InsetModifiers {
    /** systemBarsPadding(). */
    @JvmStatic fun insetsPadding(m: RealModifier): Modifier = Modifier(Modifier.real(m).systemBarsPadding())
    /** Modifier.safeDrawingPadding(). */
    @JvmStatic fun safePadding(m: RealModifier): UiModifier = UiModifier(Modifier.real(m).safeDrawingPadding())
}
