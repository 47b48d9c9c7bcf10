package com.example.aulavirtualapp

/** Un día del selector con sus tareas asociadas. */
data class Dia(
    val inicio: Long,
    val numero: Int,
    val tareas: List<ActividadEntity>,
    val esHoy: Boolean,
    val esPasado: Boolean,
    val seleccionado: Boolean,
)
