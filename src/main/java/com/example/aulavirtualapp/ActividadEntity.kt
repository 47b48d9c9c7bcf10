package com.example.aulavirtualapp

/**
 * Unlike ActividadDto, tipoId is non-null and the deadline is a Long, so mapping must supply
 * values.
 */
data class ActividadEntity(
    val id: Int,                    // ID de la actividad
    val cursoNombre: String,        // Nombre del curso asociado
    val titulo: String,             // Título de la actividad
    val tipoId: Int,                // Tipo de actividad
    val limiteMillis: Long,         // Fecha límite en milisegundos
    val entregada: Boolean = false, // ¿Ya fue entregada?
    val avisado: Int = 0,           // Indicador de aviso
    val descripcion: String? = null // Descripción opcional
)
