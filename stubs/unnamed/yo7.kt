package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.foundation.layout.PaddingKt under a lost name. */
object yo7 {
    /** padding(horizontal, vertical); bit 0 of [defaults] leaves horizontal, bit 1 vertical at 0. */
    @JvmStatic
    fun j(modifier: RealModifier, horizontal: Float, vertical: Float, defaults: Int): je3 =
        je3(
            Modifier.real(modifier).padding(
                horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
                vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
            )
        )

    /** padding(start, top, end, bottom); bits 0-3 of [defaults] leave each at 0. */
    @JvmStatic
    fun l(modifier: RealModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): je3 =
        je3(
            Modifier.real(modifier).padding(
                start = if (defaults and 1 != 0) 0.dp else start.dp,
                top = if (defaults and 2 != 0) 0.dp else top.dp,
                end = if (defaults and 4 != 0) 0.dp else end.dp,
                bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
            )
        )

    /** padding(all). */
    @JvmStatic fun h(m: RealModifier, todo: Float): je3 = je3(Modifier.real(m).padding(todo.dp))

    /** padding(paddingValues). */
    @JvmStatic fun g(m: RealModifier, padding: PaddingValues): je3 = je3(Modifier.real(m).padding(padding))

    /** padding(horizontal, vertical). */
    @JvmStatic fun i(m: RealModifier, horizontal: Float, vertical: Float): je3 =
        je3(Modifier.real(m).padding(horizontal = horizontal.dp, vertical = vertical.dp))

    /** padding(start, top, end, bottom). */
    @JvmStatic fun k(m: RealModifier, start: Float, top: Float, end: Float, bottom: Float): je3 =
        je3(Modifier.real(m).padding(start.dp, top.dp, end.dp, bottom.dp))
}
