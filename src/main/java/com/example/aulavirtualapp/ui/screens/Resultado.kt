/*
 * A result is either a task or a material row, and each is keyed by a prefixed id string.
 */
package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.MaterialFila

internal sealed interface Resultado {
    val clave: String

    data class DeTarea(val id: Int, val titulo: String, val curso: String, val limite: Long, val entregada: Boolean) : Resultado {
        /**
         * For example, id 5 gives t5, which never equals a material's m5.
         */
        override val clave: String
            get() = "t$id"
    }

    data class DeMaterial(val fila: MaterialFila) : Resultado {
        override val clave: String
            get() = "m${fila.archivoId}"
    }
}
