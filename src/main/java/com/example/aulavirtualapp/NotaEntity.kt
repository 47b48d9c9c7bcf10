package com.example.aulavirtualapp

/** Una calificación leída del portal. */
data class NotaEntity(
    val actividadId: Int,
    val cursoCodigo: String,
    val cursoNombre: String,
    val titulo: String,
    val tipo: String?,
    val semana: Int,
    val nota: Double?,          // null = sin calificar
)
