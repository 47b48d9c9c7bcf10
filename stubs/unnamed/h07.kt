package unnamed

import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.ui.draw.DrawModifierKt under a lost name: drawWithContent, the block gets the scope as nr2. */
object h07 {
    @JvmStatic fun d(m: RealModifier, bloque: xz1<*, *>): je3 {
        @Suppress("UNCHECKED_CAST")
        val b = bloque as xz1<Any?, Any?>
        return je3(Modifier.real(m).drawWithContent { b.invoke(nr2(this)) })
    }
}
