package com.example.aulavirtualapp.data.repository

/** Resumen para administración: dispositivos activos, perfiles por sede/carrera, cursos prioritarios y anuncios. */
data class ResumenAdmin(
    val dispositivosActivos30d: Long?,
    val perfiles: Int,
    val porSede: Map<String, Int>,
    val porCarrera: Map<String, Int>,
    val cursosPrioritarios: List<Pair<String, Int>>,
    val anuncios: List<MetricaAnuncio>,
    val error: String? = null
)
