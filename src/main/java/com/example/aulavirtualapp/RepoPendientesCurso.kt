package com.example.aulavirtualapp

import com.example.aulavirtualapp.data.remote.SigeunScraperClient
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

/**
 * Escanea UN curso: consulta sus semanas "candidatas" del SIGEUN en paralelo
 * (el permiso [limite] acota las llamadas reales al SIGEUN) y devuelve las
 * actividades pendientes encontradas.
 */
internal suspend fun Repo.pendientesDelCurso(
    candidatos: List<TemaDto>,
    limite: Semaphore,
    client: SigeunScraperClient,
    curso: CursoDto,
    pers: Int,
    actual: Int,
    semanasConError: AtomicInteger,
): List<ActividadDto> {
    // Las semanas candidatas se consultan en paralelo (el permiso serializa las
    // llamadas al SIGEUN).
    val porSemana = coroutineScope {
        // One async per candidate. If any week throws, such as the propagated 401, awaitAll fails
        // the scope and the other weeks are cancelled.
        candidatos.map { t ->
            async {
                sincronizarSemana(limite, client, t, curso, pers, actual, semanasConError)
            }
        }.awaitAll()
    }
    // Results keep candidate order. No candidates gives an empty list.
    val pendientes = porSemana.flatten().filter { a -> esPendiente(a) }
    return pendientes
}
