package com.example.aulavirtualapp

import com.google.gson.JsonElement

/** Trae el registro de SIGEUN correspondiente a [codigo]. */
internal suspend fun obtenerJsonSigeun(repo: Repo, codigo: String): JsonElement {
    // Failures from getRecord reach the caller; nothing is caught here.
    return repo.app.sigeun.getRecord(codigo)
}
