package unnamed

import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.ui.semantics.SemanticsModifierKt under a lost name; the block gets the receiver as SemanticsReceiver. */
object SemanticsModifiers {
    @JvmStatic fun semantics(m: RealModifier, fusionar: Boolean, bloque: OneArgFunction<Any?, Any?>): UiModifier =
        UiModifier(Modifier.real(m).semantics(fusionar) { bloque.invoke(SemanticsReceiver(this)) })
}
