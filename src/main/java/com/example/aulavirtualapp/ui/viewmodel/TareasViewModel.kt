/*
 * A ViewModel that feeds a task list screen and a task detail screen. The list combines the
 * repository's pending tasks, the selected filter and a once-a-minute clock, drops expired tasks,
 * recomputes urgency, counts matches per filter and keeps those of the chosen type. The detail
 * resolves the saved tareaId into a single-task flow. User actions either write through the
 * repository or send one-shot events through a buffered channel that the UI collects.
 */
package com.example.aulavirtualapp.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aulavirtualapp.data.mapper.urgenciaDe
import com.example.aulavirtualapp.data.repository.TareasRepository
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.ui.navigation.DetalleTareaRoute
import com.example.aulavirtualapp.ui.state.UiEvent
import com.example.aulavirtualapp.ui.state.UiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TareasViewModel(
    private val tareas: TareasRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // The argument may arrive either as a String (navigation route) or as an Int.
    private val tareaId: Int? =
        when (val arg = savedStateHandle.get<Any>("tareaId")) {
            is String -> arg.toIntOrNull()
            is Int -> arg
            else -> null
        }

    private val _filtro = MutableStateFlow(FiltroTareas.TODO)
    val filtro: StateFlow<FiltroTareas> = _filtro.asStateFlow()

    /**
     * A channel hands each event to a single collector, and with a buffer, sends only suspend once
     * the buffer is full.
     */
    private val _eventos = Channel<UiEvent>(Channel.BUFFERED)
    val eventos: Flow<UiEvent> = _eventos.receiveAsFlow()

    // Emits the current time once a minute so expired tasks drop out and urgency is recomputed.
    private val reloj: Flow<Long> = flow {
        // The loop only ends when collection is cancelled, which happens 5 s after the last lista
        // subscriber leaves.
        while (true) {
            emit(System.currentTimeMillis())
            delay(60_000L)
        }
    }

    /**
     * combine waits until all three sources have emitted once, so Loading is shown until then.
     */
    val lista: StateFlow<UiState<ListaTareas>> = combine(
        tareas.pendientes(),
        _filtro,
        reloj,
    ) { pendientes, filtroActual, ahora ->
        val vigentes = pendientes
            .filter { it.limiteMillis > ahora }
            .map { it.copy(urgencia = urgenciaDe(it.limiteMillis, ahora)) }
        // Counts use every unexpired task, not the filtered ones, so each filter shows its own
        // total. A filter whose tipo is null counts them all; with 3 tasks, two of one type, that
        // type's filter gets 2 and the rest get 3.
        val conteos = FiltroTareas.entries.associateWith { f ->
            vigentes.count { f.tipo == null || it.tipo == f.tipo }
        }
        val filtradas = vigentes.filter { filtroActual.tipo == null || it.tipo == filtroActual.tipo }
        UiState.Success(ListaTareas(filtradas, filtroActual, conteos))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), UiState.Loading)

    private val detalleFlow: Flow<UiState<Tarea>> =
        if (tareaId == null) {
            flowOf(UiState.Error("Tarea no indicada", false))
        } else {
            // If the repository emits null, for example after the task is deleted while open, the
            // screen switches to an error.
            tareas.tarea(tareaId).map { tarea ->
                if (tarea == null) UiState.Error("La tarea ya no existe", false) else UiState.Success(tarea)
            }
        }

    val detalle: StateFlow<UiState<Tarea>> =
        detalleFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), UiState.Loading)

    fun filtrar(filtro: FiltroTareas) {
        _filtro.value = filtro
    }

    fun marcarEntregada(id: Int) {
        viewModelScope.launch {
            // The message is sent only after this call returns without throwing.
            tareas.marcarEntregada(id, true)
            _eventos.send(UiEvent.MostrarMensaje("\u00a1Marcada como entregada!"))
        }
    }

    fun deshacerEntrega(id: Int) {
        viewModelScope.launch {
            // Undoing sends no message.
            tareas.marcarEntregada(id, false)
        }
    }

    fun abrirDetalle(id: Int) {
        viewModelScope.launch {
            // The route is built from id, and navigation happens when the UI collects the event.
            _eventos.send(UiEvent.Navegar(DetalleTareaRoute.INSTANCE.crear(id)))
        }
    }

    fun entregarEnInterfazClasica() {
        viewModelScope.launch {
            _eventos.send(UiEvent.AbrirInterfazClasica)
        }
    }
}
