package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

/** androidx.compose.material3.Shapes under a lost name. */
class m15(
    extraSmall: CornerBasedShape,
    small: CornerBasedShape,
    medium: CornerBasedShape,
    large: CornerBasedShape,
    extraLarge: CornerBasedShape,
) {
    @JvmField val real = Shapes(extraSmall, small, medium, large, extraLarge)
}
