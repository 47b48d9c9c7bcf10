package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.domain.model.Tarea

/** Ordena las tareas por su fecha límite. */
internal class TareaLimiteComparator : Comparator<Tarea> {
    /**
     * Ascending, so the earliest deadline comes first.
     */
    override fun compare(a: Tarea, b: Tarea) = a.limiteMillis.compareTo(b.limiteMillis)
}
