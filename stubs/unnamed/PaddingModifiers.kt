package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.foundation.layout.PaddingKt under a lost name (all sides, in dp). */
object PaddingModifiers {
    @JvmStatic fun padding(m: RealModifier, todo: Float): Modifier = Modifier(Modifier.real(m).padding(todo.dp))
    /** padding(horizontal, vertical). */
    @JvmStatic fun padding(m: RealModifier, horizontal: Float, vertical: Float): Modifier =
        Modifier(Modifier.real(m).padding(horizontal.dp, vertical.dp))
}
