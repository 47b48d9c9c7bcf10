/*
 * Schedules WorkManager reminders for classes, and for gaps that follow a class, over the day
 * returned by Formato.inicioDia and the one after it. planificar reads Ajustes, cancels tagged
 * work when a feature is off or a rebuild is forced, then enqueues one-time workers delayed until
 * each trigger time; planificarHuecos handles the gaps. Unique work names with KEEP stop repeated
 * runs from queueing the same reminder twice. programarPlanificador keeps a periodic worker
 * calling planificar.
 */
package com.example.aulavirtualapp

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

object PlanClases {
     private const val TAG = "clase"
     private const val TAG_HUECO = "hueco"

    private fun planificarHuecos(app: App, list: List<ClaseEntity>, ahora: Long) {
        val gestor = WorkManager.getInstance(app)
        val inicioDia = Formato.inicioDia(ahora)
        for (i in 0 until 2) {
            val dia = inicioDia + i * 86_400_000L
            // Only gaps flagged despuesDeClase get a worker; the gap's end time and the next
            // class's course, or an empty string when there is none, travel in the input data.
            for (hueco in Horario.huecos(list, dia).filter { it.despuesDeClase }) {
                val cuando = dia + hueco.inicioMin * 60_000L
                if (cuando <= ahora) continue
                val peticion = OneTimeWorkRequestBuilder<HuecoWorker>()
                    .setInitialDelay(cuando - ahora, TimeUnit.MILLISECONDS)
                    .setInputData(workDataOf(
                        "fin" to dia + hueco.finMin * 60_000L,
                        "siguiente" to (hueco.siguiente?.curso ?: "")
                    ))
                    .addTag(TAG_HUECO)
                    .build()
                gestor.enqueueUniqueWork("hueco-$dia-${hueco.inicioMin}", ExistingWorkPolicy.KEEP, peticion)
            }
        }
    }

    suspend fun planificar(app: App, forzar: Boolean = false) {
        val ajustes = Ajustes(app)
        val gestor = WorkManager.getInstance(app)
        // Without forzar, KEEP leaves already queued work as it is, so a changed avisoClaseMin
        // only affects requests not yet enqueued; forzar clears both tags first so everything is
        // rebuilt.
        if (forzar || !ajustes.avisoClase) gestor.cancelAllWorkByTag(TAG)
        if (forzar || !ajustes.avisoHuecos) gestor.cancelAllWorkByTag(TAG_HUECO)
        val list = app.db.claseDao().lista()
        val ahora = System.currentTimeMillis()
        if (ajustes.avisoHuecos) planificarHuecos(app, list, ahora)
        if (!ajustes.avisoClase) return
        val inicioDia = Formato.inicioDia(ahora)
        for (i in 0 until 2) {
            val dia = inicioDia + i * 86_400_000L
            val reciclable = dia
            for (clase in list.filter { it.dia == Horario.diaPortal(reciclable) }) {
                val inicio = reciclable + clase.inicioMin * 60_000L
                // Example: a class at inicioMin 480 with avisoClaseMin 15 fires 465 minutes after
                // the day start; triggers already in the past are skipped.
                val disparo = inicio - ajustes.avisoClaseMin * 60_000L
                if (disparo <= ahora) continue
                val peticion = OneTimeWorkRequestBuilder<ClaseWorker>()
                    .setInitialDelay(disparo - ahora, TimeUnit.MILLISECONDS)
                    .setInputData(workDataOf("id" to clase.id, "inicio" to inicio))
                    .addTag(TAG)
                    .build()
                gestor.enqueueUniqueWork("clase-${clase.id}-${reciclable}", ExistingWorkPolicy.KEEP, peticion)
            }
        }
    }

    fun programarPlanificador(context: Context) {
        // Runs every 6 hours; KEEP means calling this again does not restart the period.
        val peticion = PeriodicWorkRequestBuilder<PlanClasesWorker>(6, TimeUnit.HOURS).build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("plan-clases", ExistingPeriodicWorkPolicy.KEEP, peticion)
    }
}
