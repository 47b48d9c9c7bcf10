package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * androidx.compose.ui.graphics.Shape under a lost name: a Java shape writes the packed-size form
 * [createOutline_Pq9zytI] (width in the high 32 bits, height in the low), and the real Shape call
 * is handed to it.
 */
interface OutlineShape : w05 {
    fun createOutline_Pq9zytI(size: Long, layoutDirection: LayoutDir, density: PixelDensity): ShapeOutline

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline_Pq9zytI(
            (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL),
            LayoutDir(layoutDirection),
            PixelDensity(density),
        ).real
}
