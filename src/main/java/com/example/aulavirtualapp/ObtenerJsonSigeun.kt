package com.example.aulavirtualapp

import unnamed.yl2

/** Trae el registro de SIGEUN correspondiente a [codigo]. */
internal suspend fun obtenerJsonSigeun(repo: Repo, codigo: String): yl2 {
    // Failures from getRecord reach the caller; nothing is caught here.
    return repo.app.sigeun.getRecord(codigo)
}
