package com.example.aulavirtualapp

import com.example.aulavirtualapp.data.remote.SigeunScraperClient
import kotlinx.coroutines.sync.Semaphore

/** Lista los temas (semanas) de un curso. Respeta el permiso [limite]. */
internal suspend fun obtenerTemas(
    limite: Semaphore,
    client: SigeunScraperClient,
    curso: CursoDto,
    pers: Int,
): TemasResponse {
    // Taken outside the try so a cancelled wait releases nothing.
    limite.acquire()
    try {
        return client.getTemas(TemasRequest(curso.hashedId, pers))
    } finally {
        limite.release()
    }
}
