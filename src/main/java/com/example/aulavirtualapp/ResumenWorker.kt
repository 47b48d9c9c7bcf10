package com.example.aulavirtualapp

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.Calendar
import java.util.concurrent.TimeUnit

// Resumen diario de pendientes y clases del día, programado como trabajo
// periódico a la hora elegida en Ajustes.
class ResumenWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val app = applicationContext as App
        val ajustes = Ajustes(app)
        if (!ajustes.resumenActivo || app.session.usuario() == null) return Result.success()

        val ahora = System.currentTimeMillis()
        val hoy = Formato.inicioDia(ahora)
        // Periodic work can run more than once a day, so this day marker keeps the summary to at
        // most one per day.
        if (ajustes.resumenUltimoDia == hoy) return Result.success()  // ya se mandó hoy

        // Se acepta desde una hora antes hasta cuatro horas después de la
        // hora elegida; fuera de esa ventana no se manda.
        val hora = Calendar.getInstance(Formato.LIMA).get(Calendar.HOUR_OF_DAY)
        // For example, with resumenHora 7 the summary is sent if the run lands between 06:00 and
        // 11:59.
        if (hora !in (ajustes.resumenHora - 1)..(ajustes.resumenHora + 4)) return Result.success()

        // The day is marked before anything is checked or shown, so a run that finds nothing still
        // counts as today's run.
        ajustes.resumenUltimoDia = hoy

        // Pendientes, agrupados por fecha límite.
        val pendientes = app.db.actividadDao().pendientesAhora(ahora)
        val hoyMid = hoy
        // These are fixed offsets from the start of today: 24 h, 48 h and 7 days.
        val mañanaInicio = hoyMid + 86_400_000L
        val pasadoInicio = hoyMid + 172_800_000L
        val semanaInicio = hoyMid + 604_800_000L

        // There is no lower bound here, so this relies on pendientesAhora returning only items
        // that have not expired.
        val vencenHoy = pendientes.filter { it.limiteMillis < mañanaInicio }
        val vencenManiana = pendientes.filter { it.limiteMillis >= mañanaInicio && it.limiteMillis < pasadoInicio }
        // This count also includes the items due today and tomorrow. It covers seven days from the
        // start of today.
        val tambienEstaSemana = pendientes.count { it.limiteMillis < semanaInicio }

        // Clases de hoy.
        val todas = app.db.claseDao().lista()
        val hoyPortal = Horario.diaPortal(ahora)
        val clasesHoy = todas.filter { it.dia == hoyPortal }

        // Sin pendientes de la semana ni clases hoy no se avisa.
        if (tambienEstaSemana == 0 && clasesHoy.isEmpty()) return Result.success()

        Avisos.mostrarResumen(app, vencenHoy, vencenManiana, tambienEstaSemana, clasesHoy)
        return Result.success()
    }

    companion object {
        private const val NOMBRE = "resumen"

        fun programar(ctx: Context, reenqueue: Boolean) {
            val ajustes = Ajustes(ctx)
            val wm = WorkManager.getInstance(ctx)
            // Turning the summary off removes any scheduled run.
            if (!ajustes.resumenActivo) {
                wm.cancelUniqueWork(NOMBRE)
                return
            }

            // Corre por día, pero el primer disparo tiene delay calculado
            // a la hora elegida.
            val ahora = System.currentTimeMillis()
            val hoy = Calendar.getInstance(Formato.LIMA).apply {
                timeInMillis = ahora
                set(Calendar.HOUR_OF_DAY, ajustes.resumenHora)
                set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }
            // If the chosen hour has already passed, or is exactly now, the first run moves to
            // tomorrow, so the delay is always positive.
            if (hoy.timeInMillis <= ahora) hoy.add(Calendar.DAY_OF_MONTH, 1)
            val primera = hoy.timeInMillis

            val request = PeriodicWorkRequestBuilder<ResumenWorker>(1, TimeUnit.DAYS)
                .setInitialDelay(primera - ahora, TimeUnit.MILLISECONDS)
                .build()
            wm.enqueueUniquePeriodicWork(
                NOMBRE,
                if (reenqueue) ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
                else ExistingPeriodicWorkPolicy.KEEP,
                request
            )
        }
    }
}
