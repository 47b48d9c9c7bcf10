package unnamed

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.foundation.layout.WindowInsetsPadding_androidKt under a lost name. */
object InsetModifiers {
    /** Modifier.safeDrawingPadding(). */
    @JvmStatic fun safePadding(m: RealModifier): UiModifier = UiModifier(Modifier.real(m).safeDrawingPadding())
}
