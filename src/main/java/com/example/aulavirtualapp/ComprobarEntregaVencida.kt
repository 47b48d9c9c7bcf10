/*
 * Same check as comprobarEntrega, but for a locally stored activity, reaching the client through
 * repo.
 */
package com.example.aulavirtualapp

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

suspend fun comprobarEntregaVencida(
    repo: Repo,
    limite: Semaphore,
    entity: ActividadEntity,
    pers: Int
): Boolean = limite.withPermit {
    // Null or empty data returns false.
    !repo.app.sigeun.getEntrega(entity.id, pers).data.isNullOrEmpty()
}
