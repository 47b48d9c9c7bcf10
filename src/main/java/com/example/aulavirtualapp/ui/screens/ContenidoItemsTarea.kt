/*
 * Renders one task row of a lazy list as an accordion from the task at the given index. Rows share
 * abiertaDelegate, which holds the open task id or null, and report actions upward by task id.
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
import unnamed.yo7

/** Fila de tarea: acordeón del que solo puede estar abierta una tarea a la vez. */
class ContenidoItemsTarea(
    private val items: List<Tarea>,
    private val abiertaDelegate: MutableState<Int?>,
    private val onEntregadaInlined: (Int) -> Unit,
    private val onTareaInlined: (Int) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Comparing abiertaDelegate.value with tarea.id during composition makes each row recompose
     * when the open id changes.
     */
    @Composable
    override operator fun invoke(itemsScope: LazyItemScope, index: Int) {
        val tarea = items[index]
        // With task 3 open, toggling task 5 sets the value to 5 and collapses 3, and toggling 5
        // again sets it to null. Delivering an open task clears the value before
        // onEntregadaInlined runs.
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
                with(itemsScope) { Modifier.animateItem() },
                Espacio.INSTANCE.getBorde_D9Ej5fM(),
                Espacio.INSTANCE.getXxs_D9Ej5fM() + 2f,
            ),
        )
    }
}
