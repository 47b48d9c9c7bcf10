package unnamed

import androidx.compose.ui.graphics.Shape as RealShape

/** androidx.compose.ui.graphics.Shape under a lost name: a real shape; the adapters hand on [real]. */
open class Shape(@JvmField val real: RealShape) : w05, ShapeSpec, RealShape by real
