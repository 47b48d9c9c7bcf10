package com.example.aulavirtualapp

import com.example.aulavirtualapp.data.remote.SigeunScraperClient
import kotlinx.coroutines.sync.Semaphore

/**
 * Trae las actividades de UN tema/semana: pide la lista al SIGEUN y, por cada
 * una, completa su descripción desde la respuesta cruda. Devuelve la lista
 * enriquecida. Requiere el permiso [limite], que se libera al terminar.
 */
internal suspend fun Repo.obtenerActividadesSemana(
    limite: Semaphore,
    client: SigeunScraperClient,
    tema: TemaDto,
    curso: CursoDto,
    pers: Int,
): List<ActividadDto> {
    // Acquired before the try, so the finally only releases a permit that was actually taken.
    limite.acquire()
    try {
        val res = client.getActividadesConCrudo(
            ActividadesRequest(tema.secuActId, curso.hashedId, pers),
        )
        // Deja una muestra de la respuesta cruda para diagnóstico.
        guardarMuestraDiagnostico(res.second)
        // Looked up by activity id; an activity with no extra entry passes null.
        val extras = ActividadCruda.extras(res.second)
        return res.first.map { a ->
            val completa = ActividadCruda.descripcionCompleta(a.descripcionHtml, extras[a.id])
            // Only changed descriptions produce a copy; the rest keep the same instance.
            if (completa == a.descripcionHtml) a else a.copy(descripcionHtml = completa)
        }
    } finally {
        limite.release()
    }
}
