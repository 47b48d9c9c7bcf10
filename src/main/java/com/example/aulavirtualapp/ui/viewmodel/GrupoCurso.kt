package com.example.aulavirtualapp.ui.viewmodel

import com.example.aulavirtualapp.Materiales

/**
 * Archivos agrupados por curso. [pendientes] cuenta los descargables sin bajar.
 */
data class GrupoCurso(
    val codigo: String,
    val curso: String,
    val archivos: List<ArchivoUi>,
) {
    /**
     * Recomputed on every read; downloaded or non-downloadable files don't count.
     */
    val pendientes: Int
        get() = archivos.count { !it.descargado && Materiales.descargable(it.fila) }
}
