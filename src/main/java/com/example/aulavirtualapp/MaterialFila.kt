package com.example.aulavirtualapp

// Fila enriquecida del listado de materiales: archivo/enlace + su actividad + el curso y la semana.
data class MaterialFila(
    val archivoId: Int, val actividadId: Int, val nombre: String, val tipo: String, val kb: Double,
    val ruta: String, val cursoCodigo: String, val cursoNombre: String, val semana: Int,
    val titulo: String, val tipoId: Int
)
