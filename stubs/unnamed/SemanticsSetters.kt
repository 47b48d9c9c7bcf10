package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion

/** The semantics property setters under a lost name. */
object SemanticsSetters {
    /** liveRegion (0 Polite, 1 Assertive). */
    @JvmStatic fun setLiveRegion(modo: Int, receptor: SemanticsReceiver) {
        receptor.real.liveRegion = if (modo == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive
    }
}
