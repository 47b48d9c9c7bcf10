package com.example.aulavirtualapp.data.remote

/** Resultado de la extracción del nombre. */
data class NombreExtraido(
    val primerNombre: String,
    val nombres: List<String>,
    val apellidos: List<String>,
    val fuente: String?
)
