/*
 * Checks, while holding one permit of limite, whether the platform reports a submission for an
 * activity.
 */
package com.example.aulavirtualapp

import com.example.aulavirtualapp.data.remote.SigeunScraperClient
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

suspend fun comprobarEntrega(
    limite: Semaphore,
    api: SigeunScraperClient,
    dto: ActividadDto,
    pers: Int
): Boolean = limite.withPermit {
    // Null or empty data means not submitted.
    !api.getEntrega(dto.id, pers).data.isNullOrEmpty()
}
