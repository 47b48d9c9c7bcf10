package unnamed

import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.ui.semantics.SemanticsModifierKt under another lost name; the block gets the receiver as ex4. */
object sw4 {
    /** semantics(mergeDescendants, properties). */
    @JvmStatic fun a(m: RealModifier, fusionar: Boolean, bloque: xz1<*, *>): je3 {
        @Suppress("UNCHECKED_CAST")
        val propiedades = bloque as xz1<Any?, Any?>
        return je3(Modifier.real(m).semantics(fusionar) { propiedades.invoke(ex4(this)) })
    }
}
