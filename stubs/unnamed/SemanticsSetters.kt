package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.contentDescription

/** The semantics property setters under a lost name. */
object SemanticsSetters {
    /** liveRegion (0 Polite, 1 Assertive). */
    @JvmStatic fun setLiveRegion(modo: Int, receptor: SemanticsReceiver) {
        receptor.real.liveRegion = if (modo == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive
    }

    /** contentDescription. */
    @JvmStatic fun setContentDescription(texto: String, receptor: SemanticsReceiver) {
        receptor.real.contentDescription = texto
    }
}
