package unnamed

import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.ui.graphics.GraphicsLayerModifierKt under another lost name; the block gets the scope as mm4. */
object x17 {
    @JvmStatic fun c(m: RealModifier, bloque: xz1<*, *>): je3 {
        @Suppress("UNCHECKED_CAST")
        val b = bloque as xz1<Any?, Any?>
        return je3(Modifier.real(m).graphicsLayer { b.invoke(mm4(this)) })
    }
}
