package com.example.aulavirtualapp

import com.example.aulavirtualapp.core.firebase.IdentidadVerificada

/**
 * Asegura la identidad verificada con el token de la sesión actual.
 * Cualquier fallo se ignora.
 */
internal suspend fun Repo.asegurarIdentidad() {
    // A failure reading the token is swallowed too.
    runCatching {
        val s = app.session.token()
        IdentidadVerificada.asegurar(app, s)
    }
}
