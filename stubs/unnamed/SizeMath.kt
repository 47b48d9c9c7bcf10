package unnamed

import androidx.compose.ui.geometry.Size

/** androidx.compose.ui.geometry.Size's members under a lost name; the size is packed (width high, height low). */
object SizeMath {
    @JvmStatic fun minDimension(size: Long): Float =
        Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())).minDimension
}
