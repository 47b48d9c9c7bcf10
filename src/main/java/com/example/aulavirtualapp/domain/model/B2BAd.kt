package com.example.aulavirtualapp.domain.model

/**
 * Anuncio B2B. [sedes]/[carreras]/[ciclos]/[franjas]/[dias] son las
 * dimensiones de audiencia del anuncio; por defecto quedan vacías.
 */
data class B2BAd(
    val id: String,
    val anunciante: String,
    val titulo: String,
    val descripcion: String?,
    val imagenUrl: String?,
    val enlace: String?,
    val prioridad: Int,
    val sedes: List<String> = emptyList(),
    val carreras: List<String> = emptyList(),
    val ciclos: List<Int> = emptyList(),
    val franjas: List<String> = emptyList(),
    val dias: List<Int> = emptyList(),
)
