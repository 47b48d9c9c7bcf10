package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.shape.RoundedCornerShapeKt under a lost name. */
object lo4 {
    /** RoundedCornerShape(size.dp). */
    @JvmStatic fun a(size: Float): ko4 = ko4(RoundedCornerShape(size.dp))

    /** CircleShape. */
    @JvmField val a: ko4 = ko4(androidx.compose.foundation.shape.CircleShape)
}
