package com.example.aulavirtualapp.ui.viewmodel

import com.example.aulavirtualapp.domain.model.Tarea

/** Estado del calendario mensual. */
data class CalendarioUi(
    val titulo: String,
    val dias: List<DiaCalendario>,
    val seleccionado: Long,
    val delDia: List<Tarea>,
)
