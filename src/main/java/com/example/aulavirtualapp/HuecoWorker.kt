/*
 * Notifies the user of a free gap between classes with the pending activity Horario.tareaSugerida
 * picks, but only if gap alerts are on, someone is logged in and at least 45 minutes remain. Every
 * path returns success, so skipped runs are never retried.
 */
package com.example.aulavirtualapp

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Avisa de un hueco libre de clases con una tarea pendiente para aprovecharlo.
 */
class HuecoWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val app = applicationContext as App
        if (!Ajustes(app).avisoHuecos) return Result.success()
        if (app.session.usuario() == null) return Result.success()

        val ahora = System.currentTimeMillis()
        // A missing "fin" reads as 0, which makes the remaining time negative and ends the run.
        val hasta = inputData.getLong("fin", 0L)
        if (hasta - ahora < 45 * 60_000L) return Result.success() // quedan menos de 45 minutos de hueco

        val pendientes = app.db.actividadDao().pendientesAhora(ahora)
        // Measured from now, so only undelivered tasks due within the next four days qualify.
        val tarea = Horario.tareaSugerida(pendientes, ahora) ?: return Result.success()
        val siguiente = inputData.getString("siguiente").orEmpty()
        Avisos.mostrarHueco(app, tarea, hasta - ahora, siguiente)
        return Result.success()
    }
}
