package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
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
        // Unlike LazyColumn, the vertical arrangement, horizontal alignment and fling behaviour
        // passed in are ignored, so the library's defaults always apply: Top (Bottom when
        // reversed), Start and the default fling.
        LazyColumn(
            modifier = unnamed.Modifier.real(modifier ?: Modifier),
            state = estado ?: rememberLazyListState(),
            contentPadding = relleno ?: PaddingValues(0.dp),
            reverseLayout = invertido,
        ) { cuerpo.invoke(gu2(this)) }
    }

    /** LazyRow, its content given the scope as gu2. */
    @JvmStatic
    @Composable
    fun c(
        modifier: Modifier? = null,
        estado: LazyListState? = null,
        relleno: PaddingValues? = null,
        horizontal: Arrangement.Horizontal? = null,
        vertical: Alignment.Vertical? = null,
        arrastre: FlingBehavior? = null,
        invertido: Boolean = false,
        sinUso: Any? = null,
        contenido: xz1<*, *>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val cuerpo = contenido as xz1<Any?, Any?>
        // Unlike LazyRow, a null arrangement gives Start even when reversed, where the library's
        // default is End; the vertical alignment and fling behaviour passed in are ignored in
        // favour of Top and the default fling.
        LazyRow(
            modifier = unnamed.Modifier.real(modifier ?: Modifier),
            state = estado ?: rememberLazyListState(),
            contentPadding = relleno ?: PaddingValues(0.dp),
            reverseLayout = invertido,
            horizontalArrangement = horizontal ?: Arrangement.Start,
        ) { cuerpo.invoke(gu2(this)) }
    }

    /**
     * material3 AlertDialog, merged under this lost name. The code passes onDismissRequest, confirmButton,
     * modifier, dismissButton, title, text, shape, containerColor, the icon/title/text content colours and
     * properties (icon and tonalElevation were dropped); a null or 0L slot takes the library's default.
     * The buttons, title and text are the code's composable lambdas (composer, changed).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        alCerrar: vz1<*>,
        confirmar: Any,
        modifier: Modifier?,
        descartar: Any?,
        titulo: Any?,
        texto: Any?,
        forma: Shape?,
        fondo: Long,
        colorIcono: Long,
        colorTitulo: Long,
        colorTexto: Long,
        propiedades: DialogProperties?,
        composer: ym0,
        changed: Int,
    ) {
        // The changed flags given are ignored and the dialog is always invoked with 0, unlike a
        // real composable call, which hands the caller's flags on.
        val dialogo: @Composable () -> kotlin.Unit = {
            AlertDialog(
                onDismissRequest = { alCerrar.invoke() },
                confirmButton = { (confirmar as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
                modifier = unnamed.Modifier.real(modifier ?: Modifier),
                dismissButton = descartar?.let { d -> { (d as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) } },
                title = titulo?.let { t -> { (t as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) } },
                text = texto?.let { t -> { (t as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) } },
                shape = forma ?: AlertDialogDefaults.shape,
                containerColor = if (fondo == 0L) AlertDialogDefaults.containerColor else Color(fondo.toULong()),
                iconContentColor = if (colorIcono == 0L) AlertDialogDefaults.iconContentColor else Color(colorIcono.toULong()),
                titleContentColor = if (colorTitulo == 0L) AlertDialogDefaults.titleContentColor else Color(colorTitulo.toULong()),
                textContentColor = if (colorTexto == 0L) AlertDialogDefaults.textContentColor else Color(colorTexto.toULong()),
                properties = propiedades ?: DialogProperties(),
            )
        }
        (dialogo as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
