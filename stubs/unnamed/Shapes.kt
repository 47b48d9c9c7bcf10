package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.shape.RoundedCornerShapeKt under a lost name. */
object Shapes {
    @JvmField val CIRCLE = Shape(CircleShape)

    /** RoundedCornerShape(radio.dp). */
    @JvmStatic fun rounded(radio: Float): Shape = Shape(RoundedCornerShape(radio.dp))
    /** RectangleShape (see BasicShapes). */
    @JvmField val rectangle = BasicShapes.RECTANGLE
}
