package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.domain.model.Tarea

/** `contentType` por defecto: ninguna tarea declara tipo (null). */
object ContenidoItemsTipoNulo : (Tarea) -> Any? {
    /**
     * Every task shares the same null type, so no row differs from another by content type.
     */
    override fun invoke(tarea: Tarea): Any? = null
}
