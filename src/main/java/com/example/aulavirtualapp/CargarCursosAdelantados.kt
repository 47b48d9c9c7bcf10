/*
 * Fetches a user's courses for a cycle plus the raw JSON, yielding null whenever the call throws.
 */
package com.example.aulavirtualapp

import com.example.aulavirtualapp.data.remote.SigeunScraperClient
import com.google.gson.JsonElement

private suspend fun cargarCursosAdelantados(
    api: SigeunScraperClient,
    usuario: String,
    ciclo: Int
): Pair<CursosResponse, JsonElement>? =
    runCatching { api.cursosConCrudo(usuario, ciclo) }.getOrNull()
