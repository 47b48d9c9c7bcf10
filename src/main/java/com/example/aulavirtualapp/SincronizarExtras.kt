/*
 * Delegates grade and announcement sync for the given courses to the repository, sharing the
 * semaphore.
 */
package com.example.aulavirtualapp

import kotlinx.coroutines.sync.Semaphore

private suspend fun sincronizarExtras(
    repo: Repo,
    info: InfoCredencial,
    cursos: List<CursoDto>,
    pers: Int,
    limite: Semaphore
) {
    repo.sincronizarNotasYAnuncios(info, cursos, pers, limite)
}
