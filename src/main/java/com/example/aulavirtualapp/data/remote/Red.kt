package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.SigeunApi

/**
 * Ejecuta una llamada [bloque] con la API del cliente y deja que cualquier error suba.
 */
internal suspend fun <T> SigeunScraperClient.red(bloque: suspend (SigeunApi) -> T): T = bloque(api)
