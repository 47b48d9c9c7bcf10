package unnamed

import androidx.compose.ui.graphics.Color

/** Color equality (equals-impl0) under a lost name. */
object zy5 {
    @JvmStatic fun a(x: Long, y: Long): Boolean = Color(x.toULong()) == Color(y.toULong())
}
