package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/** androidx.compose.material3.ButtonColors under a lost name: container, content, disabled container, disabled content. */
class y70(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long) {
    fun real(): ButtonColors = ButtonColors(Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()))
}
