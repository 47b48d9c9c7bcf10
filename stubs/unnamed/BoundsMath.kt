package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** The Rect factories under a lost name; offsets and sizes come packed (x high 32 bits, y low). */
object BoundsMath {
    /** Rect(offset, size). */
    @JvmStatic
    fun boundsOf(offset: Long, size: Long): Bounds = Bounds(Rect(Offset(alto(offset), bajo(offset)), Size(alto(size), bajo(size))))

    /** Rect(center, radius). */
    @JvmStatic
    fun circleBounds(radius: Float, center: Long): Bounds = Bounds(Rect(Offset(alto(center), bajo(center)), radius))

    private fun alto(v: Long) = Float.fromBits((v shr 32).toInt())
    private fun bajo(v: Long) = Float.fromBits((v and 0xFFFFFFFFL).toInt())
}
