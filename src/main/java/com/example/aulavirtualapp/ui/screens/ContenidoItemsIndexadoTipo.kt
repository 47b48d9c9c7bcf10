package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.domain.model.Tarea

/** `contentType` por defecto: ninguna tarea declara tipo (null). */
class ContenidoItemsIndexadoTipo(private val items: List<Tarea>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws for an out-of-range index, even though the result is always null.
        items[index]
        return null
    }
}
