/*
 * Syncs one course, reports progress, then returns whether the repository completed it.
 */
package com.example.aulavirtualapp

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.sync.Semaphore

private suspend fun sincronizarResultadoCurso(
    repo: Repo,
    curso: CursoDto,
    pers: Int,
    limite: Semaphore,
    completo: Boolean,
    alAvanzar: (Int, Int) -> Unit,
    listos: AtomicInteger,
    cursos: List<CursoDto>
): Boolean {
    val completado = repo.sincronizarCurso(curso, pers, limite, completo)
    // The atomic increment keeps counts distinct across concurrent courses, so the third of five
    // to finish reports (3, 5).
    alAvanzar(listos.incrementAndGet(), cursos.size)
    return completado
}
