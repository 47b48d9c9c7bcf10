package com.example.aulavirtualapp

import com.example.aulavirtualapp.data.remote.SigeunScraperClient
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

// Lanza en paralelo, acotadas por `limite`, las revisiones de las tareas
// (tipoId == 1) que la BD local no da por entregadas. Fuera del modo
// completo se salta las revisadas hace 10 min o menos.
suspend fun Repo.revisarEntregasPendientes(
    pendientes: List<ActividadDto>,
    dao: ActividadDao,
    completo: Boolean,
    limite: Semaphore,
    api: SigeunScraperClient,
    pers: Int
): List<Unit> = coroutineScope {
    // One clock reading for the whole batch.
    val ahora = System.currentTimeMillis()
    pendientes.filter { a ->
        if (a.tipoId != 1) return@filter false
        // Tasks with no local row are still checked.
        val local = dao.porId(a.id)
        if (local != null && local.entregada) {
            false
        } else {
            // A task never checked counts as stamp 0, so it always qualifies; 600_000 ms is 10
            // minutes.
            completo || ahora - (Repo.ENTREGA_REVISADA[a.id] ?: 0L) > 600_000L
        }
    }.map { a ->
        async { sincronizarEntrega(a, dao, limite, api, pers) }
    }.awaitAll()
}
