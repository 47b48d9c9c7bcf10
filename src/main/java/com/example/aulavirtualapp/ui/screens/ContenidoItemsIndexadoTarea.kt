/*
 * Renders one task row of a lazy list as an accordion, built from the task at the given index and
 * also applying the aparecer entry animation. abiertaDelegate is shared by every row and holds the
 * id of the open task or null. Delivery and open actions are passed upward by task id, never by
 * index.
 */
package com.example.aulavirtualapp.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.ui.components.TareaAcordeon
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.theme.aparecer
import unnamed.yo7

/** Como [ContenidoItemsTarea], añadiendo la animación [aparecer] según el índice de la tarea. */
class ContenidoItemsIndexadoTarea(
    private val items: List<Tarea>,
    private val abiertaDelegate: MutableState<Int?>,
    private val onEntregadaInlined: (Int) -> Unit,
    private val onTareaInlined: (Int) -> Unit,
    private val entradaDelegate: MutableState<Boolean>,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Reading abiertaDelegate and entradaDelegate during composition makes the row recompose
     * whenever either state changes.
     */
    @Composable
    override operator fun invoke(itemsScope: LazyItemScope, index: Int) {
        // The index must lie within items, otherwise the lookup throws.
        val tarea = items[index]
        // aparecer receives index + 6, so the first row gets 6. Marking delivered closes this row
        // first if it is open, then reports the id.
        TareaAcordeon(
            tarea = tarea,
            expandido = abiertaDelegate.value == tarea.id,
            onAlternar = {
                abiertaDelegate.value =
                    if (abiertaDelegate.value == tarea.id) null else tarea.id
            },
            onMarcarEntregada = {
                if (abiertaDelegate.value == tarea.id) abiertaDelegate.value = null
                onEntregadaInlined(tarea.id)
            },
            onAbrirTarea = { onTareaInlined(tarea.id) },
            modifier = yo7.i(
                with(itemsScope) { Modifier.animateItem() }
                    .aparecer(index + 6, entradaDelegate.value),
                Espacio.INSTANCE.getBorde_D9Ej5fM(),
                Espacio.INSTANCE.getXxs_D9Ej5fM() + 2f,
            ),
        )
    }
}
