package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy under a lost name: the spacing in dp; [alinear] is the lost alignment lambda, left to the library's default. */
class SpacedArrangement(espacio: Float, espejo: Boolean, alinear: Any?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(espacio.dp)
