package unnamed

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** androidx.compose.foundation.text.selection.SelectionContainerKt under a lost name: [b] is SelectionContainer(modifier, content). */
object wq7 {
    @JvmStatic
    @Composable
    fun b(modifier: Modifier?, contenido: l02) {
        // A null modifier becomes Modifier here, where the library would throw.
        SelectionContainer(unnamed.Modifier.real(modifier ?: Modifier)) { contenido.invoke(currentComposer, 0) }
    }
}
