/*
 * Fetches a course's grade matrix for pers under one semaphore permit, bounding concurrent
 * requests across courses.
 */
package com.example.aulavirtualapp

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import com.google.gson.JsonObject

internal suspend fun obtenerNotasNuevas(limite: Semaphore, repo: Repo, curso: CursoDto, pers: Int): JsonObject =
    limite.withPermit { repo.app.sigeun.getMatrizNotas(curso.hashedId, pers) }
