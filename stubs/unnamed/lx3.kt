package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingValuesImpl (start, top, end, bottom, in dp) under a lost name. */
class lx3(start: Float, top: Float, end: Float, bottom: Float) : jx3(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
