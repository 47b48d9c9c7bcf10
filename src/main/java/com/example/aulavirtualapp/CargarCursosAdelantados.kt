package com.example.aulavirtualapp

import com.example.aulavirtualapp.data.remote.SigeunScraperClient
import unnamed.TiempoPartes

/**
 * Any failure from the scraper, including cancellation, becomes null instead of throwing.
 */
private suspend fun cargarCursosAdelantados(
    api: SigeunScraperClient,
    usuario: String,
    ciclo: Int
): TiempoPartes? =
    runCatching { api.cursosConCrudo(usuario, ciclo) }.getOrNull()
