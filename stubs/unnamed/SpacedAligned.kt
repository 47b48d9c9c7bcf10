package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.SpacedAligned under another lost name, by delegation (the code is in SpacedArrangement). */
class SpacedAligned(espacio: Float, espejo: Boolean, alinear: ArrangementLambda?) :
    Arrangement.HorizontalOrVertical by SpacedArrangement(espacio, espejo, null as CommonFunctions?)
