/*
 * Periodic worker that re-runs PlanClases.planificar without forcing, then always reports success.
 */
package com.example.aulavirtualapp

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class PlanClasesWorker(context: Context, parametros: WorkerParameters)
    : CoroutineWorker(context, parametros) {
    override suspend fun doWork(): Result {
        PlanClases.planificar(applicationContext as App)
        return Result.success()
    }
}
