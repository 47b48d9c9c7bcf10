package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope

/** androidx.compose.ui.graphics.drawscope.DrawScope under another lost name (the code is in DrawScope; see nr2). */
open class fq0(real: RealDrawScope) : DrawScope(real)
