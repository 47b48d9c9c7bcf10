package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.shape.RoundedCornerShapeKt under another lost name (see Shapes). */
object RoundedShapes {
    /** RoundedCornerShape(radio.dp). */
    @JvmStatic fun rounded(radio: Float): RoundedShape = RoundedShape(RoundedCornerShape(radio.dp))
}
