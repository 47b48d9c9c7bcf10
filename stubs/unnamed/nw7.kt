package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.lazy.LazyDslKt under a lost name: [b] is LazyColumn, its content given the scope as gu2. */
object nw7 {
    @JvmStatic
    @Composable
    fun b(
        modifier: Modifier? = null,
        estado: LazyListState? = null,
        relleno: PaddingValues? = null,
        vertical: Arrangement.Vertical? = null,
        horizontal: Alignment.Horizontal? = null,
        arrastre: FlingBehavior? = null,
        invertido: Boolean = false,
        sinUso: Any? = null,
        contenido: xz1<*, *>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val cuerpo = contenido as xz1<Any?, Any?>
        LazyColumn(
            modifier = unnamed.Modifier.real(modifier ?: Modifier),
            state = estado ?: rememberLazyListState(),
            contentPadding = relleno ?: PaddingValues(0.dp),
            reverseLayout = invertido,
        ) { cuerpo.invoke(gu2(this)) }
    }
}
