package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.domain.model.Tarea

/** Clave de la tarea en la posición [index], calculada con [key] a partir del índice y la tarea. */
class ContenidoItemsIndexadoClave(
    private val key: (Int, Tarea) -> Any,
    private val items: List<Tarea>,
) : (Int) -> Any {
    /**
     * key also receives the position, so a key built from the index changes when tasks shift.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
