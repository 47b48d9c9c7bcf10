package unnamed

import androidx.compose.ui.graphics.Shape as RealShape

/** RoundedCornerShape under a lost name (the code is in Shape). */
class RoundedShape(real: RealShape) : Shape(real)
