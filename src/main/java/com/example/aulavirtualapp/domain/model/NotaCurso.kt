package com.example.aulavirtualapp.domain.model

/**
 * Resumen de notas de un curso.
 */
data class NotaCurso(
    val codigo: String,
    val curso: String,
    val actividades: List<NotaActividad>,
    /** Promedio de las actividades ya calificadas. */
    val promedio: Double?,
    /** Cantidad de actividades ya calificadas. */
    val calificadas: Int,
    /** Cantidad de actividades que faltan. */
    val faltan: Int,
    /** Promedio que debe sacar en las actividades pendientes. */
    val necesito: Double?,
)
