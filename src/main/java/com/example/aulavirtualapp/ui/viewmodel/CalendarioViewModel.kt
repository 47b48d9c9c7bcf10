/*
 * Builds the monthly calendar state by combining the repository's task list, a month offset and
 * the selected day, and rebuilds it whenever any of the three changes. The public methods only
 * change the offset or the selection, and the combined flow recomputes the grid.
 */
package com.example.aulavirtualapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aulavirtualapp.Formato
import com.example.aulavirtualapp.data.mapper.urgenciaDe
import com.example.aulavirtualapp.data.repository.TareasRepository
import com.example.aulavirtualapp.domain.model.Tarea
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import java.util.ArrayList
import java.util.Calendar

/** Calendario mensual: grilla lunes–domingo con tareas por día; se alimenta de [TareasRepository]. */
class CalendarioViewModel(repository: TareasRepository) : ViewModel() {

    private val mes = MutableStateFlow(0)                          // offset de mes (0 = actual)
    private val seleccionado = MutableStateFlow(Formato.inicioDia(System.currentTimeMillis()))

    /**
     * The value is null until the first combination is built, and sharing stays active for 300
     * seconds after the last subscriber leaves.
     */
    val ui: StateFlow<CalendarioUi?> =
        combine(repository.todas(), mes, seleccionado) { todas, offset, sel ->
            construir(todas, offset, sel)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(300_000), null)

    private fun construir(todas: List<Tarea>, offset: Int, sel: Long): CalendarioUi {
        val ahora = System.currentTimeMillis()
        val hoyInicio = Formato.inicioDia(ahora)

        val cal = Calendar.getInstance(Formato.LIMA)
        cal.timeInMillis = hoyInicio
        // Moving to day 1 before adding months keeps Calendar from clamping, e.g. January 31 plus
        // one month would otherwise land at the end of February.
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.add(Calendar.MONTH, offset)
        val mesIdx = cal.get(Calendar.MONTH)
        val titulo = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Formato.ES)
            .replaceFirstChar { it.uppercase() } + " " + cal.get(Calendar.YEAR)

        // Lunes de la primera semana (lunes = 0).
        val offLunes = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (d+5)%7 maps Monday to 0 and Sunday to
        // 6; a month starting on Wednesday (4) steps back 2 days.
        cal.add(Calendar.DAY_OF_MONTH, -offLunes)

        // Every task's urgency is recomputed against the same instant used for "today".
        val conUrgencia = todas.map { it.copy(urgencia = urgenciaDe(it.limiteMillis, ahora)) }
        val porDia = conUrgencia.groupBy { Formato.inicioDia(it.limiteMillis) }

        val dias = ArrayList<DiaCalendario>(42)
        // Six weeks of seven days cover any month once the grid starts on its first Monday.
        repeat(42) {
            val inicio = Formato.inicioDia(cal.timeInMillis)
            dias += DiaCalendario(
                inicioMillis = inicio,
                numero = cal.get(Calendar.DAY_OF_MONTH),
                delMes = cal.get(Calendar.MONTH) == mesIdx,
                esHoy = inicio == hoyInicio,
                tareas = porDia[inicio].orEmpty().sortedBy { t -> t.limiteMillis }
            )
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }

        return CalendarioUi(titulo, dias, sel, porDia[sel].orEmpty().sortedBy { it.limiteMillis })
    }

    fun mesAnterior() { mes.value -= 1 }
    fun mesSiguiente() { mes.value += 1 }
    fun hoy() {
        mes.value = 0
        seleccionado.value = Formato.inicioDia(System.currentTimeMillis())
    }
    /**
     * The selected tasks are looked up by exact day-start key, so a value not produced by
     * Formato.inicioDia yields an empty list.
     */
    fun elegir(inicioDia: Long) { seleccionado.value = inicioDia }
}
