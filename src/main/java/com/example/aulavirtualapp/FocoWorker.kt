package com.example.aulavirtualapp

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Comprueba en segundo plano si el foco en curso terminó (o le quedan
 * 30 s o menos) y, de ser así, lo cierra y avisa.
 */
class FocoWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        val ctx = applicationContext
        val estado = Foco.estado(ctx) ?: return Result.success()
        // Paused sessions are never closed here. A running one within 30 s of its end is closed
        // and reported as finished.
        if (!estado.pausado && estado.restante() <= 30_000L) {
            Foco.terminar(ctx, true)
            // Gets the state read before terminar.
            Foco.notificarFin(ctx, estado)
        }
        return Result.success()
    }
}
