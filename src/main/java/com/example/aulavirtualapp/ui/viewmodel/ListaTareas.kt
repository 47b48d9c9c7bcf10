package com.example.aulavirtualapp.ui.viewmodel

import com.example.aulavirtualapp.domain.model.Tarea

/** Lista de tareas + filtro activo + conteo por filtro. */
data class ListaTareas(
    val tareas: List<Tarea>,
    val filtro: FiltroTareas,
    val conteo: Map<FiltroTareas, Int>
)
