package com.example.aulavirtualapp.data.repository

/**
 * Agregados de métricas de un anuncio.
 */
data class MetricaAnuncio(
    val adId: String,
    val impresiones: Long,
    val clics: Long,
    val alcanceUnico: Long,
)
