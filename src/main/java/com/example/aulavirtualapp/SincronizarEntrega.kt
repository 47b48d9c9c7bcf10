package com.example.aulavirtualapp

import com.example.aulavirtualapp.data.remote.SigeunScraperClient
import kotlinx.coroutines.sync.Semaphore

/* Revisa una tarea concreta: si la plataforma dice que está entregada,
   la corrige en la BD local y registra el logro de la entrega. Qué tareas
   revisar lo decide sincronizarCurso. Anota en ENTREGA_REVISADA cuándo se
   revisó. */
suspend fun Repo.sincronizarEntrega(
    dto: ActividadDto,
    dao: ActividadDao,
    limite: Semaphore,
    api: SigeunScraperClient,
    pers: Int
) {
    try {
        val entregada = conReintento { comprobarEntrega(limite, api, dto, pers) }
        // Stamped only after the check succeeds; a failed check keeps any earlier stamp.
        Repo.ENTREGA_REVISADA[dto.id] = System.currentTimeMillis()
        if (!entregada) return
        dao.marcarEntregada(dto.id, true)
        // Re-reads the stored row after marking; no achievement if the row is missing.
        dao.porId(dto.id)?.let { Logros.registrarEntrega(app, it) }
    } catch (e: Exception) {
        // se revisa en la siguiente pasada
    }
}
