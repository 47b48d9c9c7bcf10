package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.domain.model.Tarea

/** Clave de la tarea en la posición [index], calculada con [key]. */
class ContenidoItemsClave(
    private val key: (Tarea) -> Any,
    private val items: List<Tarea>,
) : (Int) -> Any {
    /**
     * Throws for an index outside items, and keys must be unique across the list.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
