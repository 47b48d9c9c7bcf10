package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance

/**
 * Two library classes merged under one lost name: kotlin.jvm.internal.Intrinsics (areEqual) and
 * androidx.compose.ui.graphics.ColorKt (colours as packed values).
 */
object si2 {
    /** Intrinsics.areEqual. */
    @JvmStatic fun f(a: Any?, b: Any?): Boolean = a == b

    /** Color(argb as Long). */
    @JvmStatic fun c(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb as Int). */
    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()

    /** luminance. */
    @JvmStatic fun m(color: Long): Float = Color(color.toULong()).luminance()

    /** lerp(start, stop, fraction). */
    @JvmStatic fun l(start: Long, stop: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()
}
