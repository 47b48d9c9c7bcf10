package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.domain.model.Tarea

/** Tipo de contenido de la tarea en la posición [index], calculado con [contentType]. */
class ContenidoItemsTipo(
    private val contentType: (Tarea) -> Any?,
    private val items: List<Tarea>,
) : (Int) -> Any? {
    /**
     * Same index rule as the key, and contentType may return null for every task.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
