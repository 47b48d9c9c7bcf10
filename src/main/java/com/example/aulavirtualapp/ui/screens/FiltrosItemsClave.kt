package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.ui.viewmodel.FiltroTareas

/** Clave del filtro en la posición [index], calculada con [key]. */
class FiltrosItemsClave(
    private val key: (FiltroTareas) -> Any,
    private val items: List<FiltroTareas>,
) : (Int) -> Any {
    /**
     * Throws for an index outside items, and keys must be unique across the list.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
