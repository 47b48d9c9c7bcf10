package com.example.aulavirtualapp.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.example.aulavirtualapp.Ajustes
import com.example.aulavirtualapp.App
import com.example.aulavirtualapp.Avisos
import com.example.aulavirtualapp.Repo
import com.example.aulavirtualapp.core.security.SecurityManager
import com.example.aulavirtualapp.data.repository.B2BRepository
import com.example.aulavirtualapp.data.repository.SyncRepository
import com.example.aulavirtualapp.domain.model.EstadoSync
import java.util.concurrent.TimeUnit

class SigeunSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val security: SecurityManager,
    private val sync: SyncRepository,
    private val b2b: B2BRepository,
) : CoroutineWorker(context, params) {

    companion object {
        const val NOMBRE = "sigeun_sync"

        /**
         * Programa el sync periódico cada 3 h con red conectada, o lo cancela si el sync en
         * segundo plano está desactivado. Con [actualizarAjustes] reemplaza el trabajo ya encolado.
         */
        fun programar(context: Context, actualizarAjustes: Boolean) {
            val wm = WorkManager.getInstance(context)
            if (!Ajustes(context).syncFondo) {
                // Sync en segundo plano desactivado: cancelar y salir sin volver a encolar nada.
                wm.cancelUniqueWork(NOMBRE)
                return
            }
            // Runs every 3 hours. After a retry the wait starts at 15 minutes and doubles each
            // time: 15, 30, 60 minutes and so on.
            val req = PeriodicWorkRequestBuilder<SigeunSyncWorker>(3, TimeUnit.HOURS)
                .setConstraints(Constraints(NetworkType.CONNECTED))
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.MINUTES)
                .build()
            // KEEP leaves an existing schedule and its timing untouched when this is called again.
            // CANCEL_AND_REENQUEUE is used so changed settings take effect at once.
            wm.enqueueUniquePeriodicWork(
                NOMBRE,
                if (actualizarAjustes) ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
                else ExistingPeriodicWorkPolicy.KEEP,
                req
            )
        }
    }

    override suspend fun doWork(): Result {
        val app = applicationContext as App
        // With no signed-in user there is nothing to sync. Success is returned so WorkManager does
        // not retry.
        if (security.usuario() == null) return Result.success()
        // A missing token is recovered by reconnecting first. If that fails, the user is notified
        // and success is returned so the run is not retried with backoff.
        if (security.token() == null) {
            val repo = Repo(app)
            if (!repo.reconectar()) {
                avisarSesionExpirada()
                return Result.success()
            }
        }
        // Registro de la instalación; un fallo se ignora y el sync sigue.
        runCatching { b2b.registrarInstalacion() }
        // Only SinConexion and Fallo retry. An expired session returns success, so it does not
        // loop through backoff.
        return when (sync.sincronizar()) {
            is EstadoSync.Completa -> Result.success()
            EstadoSync.SesionExpirada -> {
                avisarSesionExpirada()
                Result.success()
            }
            // With Fallo, runAttemptCount 0, 1 and 2 retry, so the fourth run in a row ends in
            // failure.
            EstadoSync.SinConexion -> Result.retry()
            is EstadoSync.Fallo -> if (runAttemptCount < 3) Result.retry() else Result.failure()
            else -> Result.success()
        }
    }

    /**
     * Marca `sesionExpiradaAvisada` y muestra una notificación local de sesión expirada, sólo
     * la primera vez.
     */
    private fun avisarSesionExpirada() {
        val aj = Ajustes(applicationContext)
        // The flag is stored before notifying, so later runs see it and show nothing.
        if (!aj.sesionExpiradaAvisada) {
            aj.sesionExpiradaAvisada = true
            Avisos.mostrarSesionExpirada(applicationContext)
        }
    }
}
