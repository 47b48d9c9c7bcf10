package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.foundation.layout.PaddingKt under a lost name. */
object yo7 {
    /** padding(paddingValues). */
    @JvmStatic fun g(m: RealModifier, padding: PaddingValues): je3 = je3(Modifier.real(m).padding(padding))
}
