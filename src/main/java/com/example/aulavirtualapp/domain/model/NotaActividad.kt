package com.example.aulavirtualapp.domain.model

/**
 * Calificación que obtuvo el estudiante en una actividad.
 *
 * [nota] es null si aún no fue calificada.
 */
data class NotaActividad(
    val actividadId: Int,
    val titulo: String,
    val tipo: String?,
    val semana: Int,
    val nota: Double?,
)
