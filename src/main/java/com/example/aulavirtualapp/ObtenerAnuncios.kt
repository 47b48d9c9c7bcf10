/*
 * Fetches a course's announcements while holding one permit of the shared semaphore, capping
 * concurrent requests.
 */
package com.example.aulavirtualapp

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal suspend fun obtenerAnuncios(limite: Semaphore, repo: Repo, curso: CursoDto): List<AnuncioDto> =
    limite.withPermit { repo.app.sigeun.getAnuncios("${curso.hashedId}-MAIN") }
