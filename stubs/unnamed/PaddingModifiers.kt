package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.foundation.layout.PaddingKt under a lost name (all sides, in dp). */
object PaddingModifiers {
    @JvmStatic fun padding(m: RealModifier, todo: Float): Modifier = Modifier(Modifier.real(m).padding(todo.dp))
    /** padding(horizontal, vertical). */
    @JvmStatic fun padding(m: RealModifier, horizontal: Float, vertical: Float): UiModifier =
        UiModifier(Modifier.real(m).padding(horizontal.dp, vertical.dp))
    /** padding(all). */
    @JvmStatic fun all(m: RealModifier, todo: Float): Modifier = padding(m, todo)
    /** padding(horizontal, vertical), with its default mask. */
    @JvmStatic fun symmetric(m: RealModifier, horizontal: Float, vertical: Float, mascara: Int): Modifier =
        Modifier(Modifier.real(m).padding(horizontal = if (mascara and 1 != 0) 0.dp else horizontal.dp, vertical = if (mascara and 2 != 0) 0.dp else vertical.dp))
    /** padding(start, top, end, bottom), with its default mask. */
    @JvmStatic fun sides(m: RealModifier, inicio: Float, arriba: Float, fin: Float, abajo: Float, mascara: Int): Modifier =
        Modifier(Modifier.real(m).padding(if (mascara and 1 != 0) 0.dp else inicio.dp, if (mascara and 2 != 0) 0.dp else arriba.dp,
            if (mascara and 4 != 0) 0.dp else fin.dp, if (mascara and 8 != 0) 0.dp else abajo.dp))

    /** padding(horizontal, vertical) (see yo7.j). */
    @JvmStatic fun paddingSymmetric(m: RealModifier, horizontal: Float, vertical: Float): UiModifier = UiModifier(yo7.j(m, horizontal, vertical, 0))

    /** padding(horizontal, vertical); a set mask bit leaves that side at 0 (see yo7.j). */
    @JvmStatic fun paddingSymmetricDefault(m: RealModifier, horizontal: Float, vertical: Float, mascara: Int): UiModifier =
        UiModifier(yo7.j(m, horizontal, vertical, mascara))

    /** padding(start, top, end, bottom); a set mask bit leaves that side at 0 (see yo7.l). */
    @JvmStatic fun paddingEdgesDefault(m: RealModifier, start: Float, top: Float, end: Float, bottom: Float, mascara: Int): UiModifier =
        UiModifier(yo7.l(m, start, top, end, bottom, mascara))

    /** padding(all) (see yo7.h). */
    @JvmStatic fun paddingAll(m: RealModifier, todo: Float): UiModifier = UiModifier(yo7.h(m, todo))
}
