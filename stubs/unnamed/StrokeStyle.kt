package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * androidx.compose.ui.graphics.drawscope.Stroke under a lost name: cap and join by index (Butt,
 * Round, Square; Miter, Round, Bevel); a set mask bit (1 miter, 3 join, 4 path effect) keeps the default.
 */
class StrokeStyle(ancho: Float, inglete: Float, extremo: Int, union: Int, mascara: Int) {
    @JvmField val real: Stroke = Stroke(
        width = ancho,
        miter = if (mascara and 2 != 0) Stroke.DefaultMiter else inglete,
        cap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[extremo],
        join = if (mascara and 8 != 0) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[union],
    )
}
