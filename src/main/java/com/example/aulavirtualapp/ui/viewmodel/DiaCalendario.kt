package com.example.aulavirtualapp.ui.viewmodel

import com.example.aulavirtualapp.domain.model.Tarea

/** Una celda del calendario: día y sus tareas. */
data class DiaCalendario(
    val inicioMillis: Long,
    val numero: Int,
    val delMes: Boolean,
    val esHoy: Boolean,
    val tareas: List<Tarea>,
)
