package com.example.aulavirtualapp

data class ActividadesResponse(
    // Lista de actividades.
    // Cada elemento representa una actividad (ActividadDto),
    // con título, entrega, estado, descripción, etc.
    val actividades: List<ActividadDto>
)
