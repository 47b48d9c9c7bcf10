package unnamed

import androidx.compose.ui.graphics.Color

/** androidx.compose.ui.graphics.Color under a lost name: a boxed colour ([a] = its packed value) and the Companion's colours. */
class hi0(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()
        @JvmField val g: Long = Color.Unspecified.value.toLong()

        /** copy(alpha = alpha). */
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Boxes a real Color held as Any. */
        @JvmStatic fun de(color: Any?): hi0 = hi0((color as Color).value.toLong())
    }
}
