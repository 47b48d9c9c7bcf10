package unnamed

import androidx.compose.ui.graphics.RectangleShape

/** androidx.compose.ui.graphics.RectangleShapeKt under a lost name. */
object BasicShapes {
    @JvmField val RECTANGLE = Shape(RectangleShape)
}
