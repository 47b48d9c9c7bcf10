package com.example.aulavirtualapp

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import unnamed.rm2

internal suspend fun obtenerNotasNuevas(limite: Semaphore, repo: Repo, curso: CursoDto, pers: Int): rm2 =
    limite.withPermit { repo.app.sigeun.getMatrizNotas(curso.hashedId, pers) }
