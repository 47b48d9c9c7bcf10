package com.example.aulavirtualapp

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit

/**
 * Dispara un aviso de vencimiento para la actividad "id" con el anticipo "horas" de la entrada.
 * Si estás en una clase y la entrega está a más de 2 h, no avisa todavía: reencola el aviso para
 * justo después de la clase.
 */
class AvisoWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result {
        val app = applicationContext as App
        val id = inputData.getInt("id", -1)
        val horas = inputData.getInt("horas", -1)
        // A missing or unrecognised "horas" (default -1) matches no anticipo, so the work ends
        // without a notice and without a retry.
        val anticipo = Avisos.ANTICIPOS.find { it.horas == horas } ?: return Result.success()

        val dao = app.db.actividadDao()
        val a = dao.porId(id) ?: return Result.success()

        // Si ya no aplica, no molesta más.
        if (a.entregada) return Result.success()
        // This anticipo's bit is already set, so this notice was already sent.
        if (a.avisado and anticipo.bit != 0) return Result.success()
        if (a.limiteMillis <= System.currentTimeMillis()) return Result.success()
        if (!Ajustes(app).activo(anticipo.clave, anticipo.porDefecto)) return Result.success()

        val ahora = System.currentTimeMillis()
        val clases = app.db.claseDao()

        // Dentro de una clase y con la entrega a más de 2 h: se reencola para el fin de la clase.
        val enCurso = Horario.claseEnCurso(clases.lista(), ahora)
        // 7_200_000 ms is 2 hours.
        if (enCurso != null && Ajustes(app).avisoHuecos &&
            a.limiteMillis - ahora > 7_200_000L
        ) {
            // The class end is `finMin` minutes after the start of today; for example, a `finMin`
            // of 630 gives 10:30. The delay adds one more minute. The requeued work carries the
            // same input, so every check runs again then.
            val salida = Formato.inicioDia(ahora) + enCurso.finMin * 60_000L   // justo cuando sea libre
            val rep = OneTimeWorkRequestBuilder<AvisoWorker>()
                .setInitialDelay(salida - ahora + 60_000L, TimeUnit.MILLISECONDS)
                .setInputData(inputData)
                .addTag("aviso-$id")
                .build()
            // REPLACE keeps only the latest post-class retry for this activity and anticipo.
            WorkManager.getInstance(app).enqueueUniqueWork("aviso-$id-$horas-tras-clase", ExistingWorkPolicy.REPLACE, rep)
            return Result.success()
        }

        // Sin margen o ya estás libre: notificamos.
        Avisos.mostrarVencimiento(app, a)
        dao.marcarAvisado(id, Avisos.bitsDesde(horas))
        return Result.success()
    }
}
