package com.example.aulavirtualapp

import kotlinx.coroutines.sync.Semaphore

// Revisa una vencida concreta: si resulta estar entregada, la corrige en la
// BD local. Sin caché. Cualquier fallo queda recogido en el Result.
suspend fun Repo.revisarEntregaVencida(
    dao: ActividadDao,
    entity: ActividadEntity,
    limite: Semaphore,
    pers: Int
): Result<Unit> = runCatching {
    // mecánica compartida con sincronizarEntrega, pero sin caché
    val entregada = conReintento { comprobarEntregaVencida(this, limite, entity, pers) }
    // Only ever sets the flag; a negative check never clears it.
    if (entregada) dao.marcarEntregada(entity.id, true)
}
