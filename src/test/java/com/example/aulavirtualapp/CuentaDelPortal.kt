package com.example.aulavirtualapp

import androidx.work.WorkManager
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import kotlinx.coroutines.runBlocking

/**
 * A student of the portal stand-in (started and pointed at first), logged in and synced through the app's own Repo
 * as after the log-in, the terms accepted: the dashboard and the classic screens then show the portal's data and,
 * the last sync being now, don't sync again at start. The work the sync enqueued is cancelled.
 */
internal fun App.cuentaDelPortal(usuario: String = "70451236", clave: String = "Clave-Ana-25") = runBlocking {
    ContextoLocal.aceptarClickwrap(this@cuentaDelPortal)
    Repo(this@cuentaDelPortal).login(usuario, clave, recordar = true)
    Repo(this@cuentaDelPortal).sincronizar()
    Ajustes(this@cuentaDelPortal).ultimaSync = System.currentTimeMillis()
    WorkManager.getInstance(this@cuentaDelPortal).cancelAllWork().result.get()
}
