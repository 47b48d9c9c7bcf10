package com.example.aulavirtualapp

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Recordatorio local de una clase: lo muestra si el aviso está activado, hay sesión
 * y la clase todavía no ha empezado.
 */
class ClaseWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val app = applicationContext as App
        if (!Ajustes(app).avisoClase || app.session.usuario() == null) return Result.success()

        val id = inputData.getString("id") ?: return Result.success()
        val inicio = inputData.getLong("inicio", 0L)
        // A missing start time defaults to 0, which counts as already started, so nothing is
        // shown.
        if (inicio <= System.currentTimeMillis()) return Result.success() // ya empezó

        // A class no longer stored ends the work as success, so it is not retried.
        val clase = app.db.claseDao().porId(id) ?: return Result.success()
        Avisos.mostrarClase(app, clase, inicio)
        return Result.success()
    }
}
