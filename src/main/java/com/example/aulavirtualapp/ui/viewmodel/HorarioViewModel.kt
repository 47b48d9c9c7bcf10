package com.example.aulavirtualapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aulavirtualapp.Horario
import com.example.aulavirtualapp.data.mapper.aEntidad
import com.example.aulavirtualapp.data.repository.HorarioRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/** ViewModel de la pestaña Horario. Empiezas en el día actual y puedes cambiarlo. */
class HorarioViewModel(repository: HorarioRepository) : ViewModel() {

    /** Día elegido (empieza en hoy). */
    private val dia = MutableStateFlow(Horario.diaPortal(System.currentTimeMillis()))

    // Reloj que emite la hora actual cada minuto, para recalcular la clase en curso.
    private val reloj = flow {
        // Emits before the first delay so the view fills in immediately; the loop ends only when
        // collection is cancelled.
        while (true) {
            emit(System.currentTimeMillis())
            delay(TimeUnit.MINUTES.toMillis(1))
        }
    }

    /**
     * Starts as null until every flow has emitted, then keeps running 300 seconds after the last
     * subscriber leaves.
     */
    val ui = combine(repository.clases(), dia, reloj) { clases, dia, ahora ->
            val delDia = clases.filter { it.dia == dia }.sortedBy { it.inicioMin }

            // Clase en curso = ahora mismo, según la regla pura Horario.claseEnCurso.
            val idEnCurso = Horario.claseEnCurso(clases.map { it.aEntidad() }, ahora)?.id

            // Entre dos clases seguidas se intercala un bloque "Hora libre" solo si
            // hay al menos 45 min de hueco.
            val bloques = buildList {
                delDia.forEachIndexed { i, clase ->
                    if (i > 0) {
                        val anterior = delDia[i - 1]
                        // Example: previous finMin 650, next inicioMin 700 gives 50, so a free
                        // block is added; overlapping classes give a negative gap and none.
                        if (clase.inicioMin - anterior.finMin >= 45) {
                            add(BloqueHorario.Libre(anterior.finMin, clase.inicioMin))
                        }
                    }
                    // Only marked when the in-progress class falls on the chosen day.
                    add(BloqueHorario.DeClase(clase, enCurso = clase.id == idEnCurso))
                }
            }

        HorarioUi(
            dia = dia,
            diasConClase = clases.map { it.dia }.toSet(),
            bloques = bloques,
            totalClases = clases.size,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(300_000), null)

    /** Cambia el día que pinta la pestaña. */
    fun elegirDia(nuevoDia: Int) { dia.value = nuevoDia }
}
