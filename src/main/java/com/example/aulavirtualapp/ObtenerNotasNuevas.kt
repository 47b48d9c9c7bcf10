package com.example.aulavirtualapp

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

private suspend fun obtenerNotasNuevas(limite: Semaphore, repo: Repo, curso: CursoDto, pers: Int): MatrizNotasDto =
    limite.withPermit { repo.app.sigeun.getMatrizNotas(curso.hashedId, pers) }
