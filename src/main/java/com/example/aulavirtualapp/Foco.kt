package com.example.aulavirtualapp

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** Temporizador de concentración para una actividad. Estado en preferencias. */
object Foco {

    private const val TRABAJO = "foco"      // nombre del trabajo programado
    private const val ID_NOTIF = -104       // id fijo de la notificación

    /** Snapshot del foco actual. fin = 0 significa que está en PAUSA. */
    data class Estado(
        val actividadId: Int,
        val titulo: String,
        val curso: String,
        val minutos: Int,
        val fin: Long,             // epoch ms del final (0 si está en pausa)
        val restantePausa: Long    // ms restantes congelados (útil al pausar)
    ) {
        /**
         * A running focus always has fin > 0, so 0 is reserved as the pause marker.
         */
        val pausado: Boolean get() = fin == 0L
        fun restante(ahora: Long = System.currentTimeMillis()): Long =
            if (pausado) restantePausa else (fin - ahora).coerceAtLeast(0)
    }

    private fun prefs(c: Context): SharedPreferences =
        c.getSharedPreferences("foco", Context.MODE_PRIVATE)

    /** Estado del foco activo, o null si no hay. */
    fun estado(c: Context): Estado? {
        val p = prefs(c)
        // When "activo" is false, leftover keys are ignored, so every public operation becomes a
        // no-op.
        if (!p.getBoolean("activo", false)) return null
        return Estado(
            p.getInt("id", 0),
            p.getString("titulo", "").orEmpty(),
            p.getString("curso", "").orEmpty(),
            p.getInt("minutos", 25),
            p.getLong("fin", 0L),
            p.getLong("restante", 0L)
        )
    }

    /** Inicia un foco nuevo sobre [act] y programa la notificación de fin. */
    fun iniciar(c: Context, act: ActividadEntity, minutos: Int) {
        // The 60_000L literal makes the product Long, so large minute values do not overflow Int.
        val fin = System.currentTimeMillis() + minutos * 60_000L
        prefs(c).edit()
            .putBoolean("activo", true)
            .putInt("id", act.id)
            .putString("titulo", act.titulo)
            .putString("curso", act.cursoNombre)
            .putInt("minutos", minutos)
            .putLong("fin", fin)
            .putLong("restante", 0L)
            .apply()
        programar(c, fin)
    }

    /** Pausa: guarda el restante y cancela el aviso. */
    fun pausar(c: Context) {
        val e = estado(c) ?: return
        prefs(c).edit()
            .putLong("restante", e.restante())
            .putLong("fin", 0L)
            .apply()
        WorkManager.getInstance(c).cancelUniqueWork(TRABAJO)
    }

    /** Reanuda: reconstruye el fin con el restante congelado y vuelve a programar. */
    fun reanudar(c: Context) {
        val e = estado(c) ?: return
        val fin = System.currentTimeMillis() + e.restantePausa
        prefs(c).edit().putLong("fin", fin).putLong("restante", 0L).apply()
        programar(c, fin)
    }

    /** Borra todo el estado guardado y cancela el aviso. */
    fun reiniciar(c: Context) {
        // clear() also erases the weekly "sem_…" counters and "total", because they share this
        // preferences file with the focus state.
        prefs(c).edit().clear().apply()
        WorkManager.getInstance(c).cancelUniqueWork(TRABAJO)
    }

    /** Termina el foco. Si [completar], suma todos los minutos; si no, solo los transcurridos. */
    fun terminar(c: Context, completar: Boolean) {
        val e = estado(c) ?: return
        val mins = if (completar) e.minutos
        else ((e.minutos * 60_000L - e.restante()) / 60_000L).toInt()
        sumar(c, e.curso, mins)
        // Only "activo" is reset. The other keys stay behind, but estado() returns null from now
        // on.
        prefs(c).edit().putBoolean("activo", false).apply()
        WorkManager.getInstance(c).cancelUniqueWork(TRABAJO)
    }

    /** Suma [mins] tanto a la semana actual como al total histórico. */
    private fun sumar(c: Context, curso: String, mins: Int) {
        // Nothing is stored when the result is zero or negative, for example when a focus ends
        // within its first minute.
        if (mins <= 0) return
        val p = prefs(c)
        // Counters are keyed by week start and course name, so a new week starts again from 0.
        val clave = "sem_${Formato.inicioSemana()}_$curso"
        p.edit()
            .putInt(clave, p.getInt(clave, 0) + mins)
            .putInt("total", p.getInt("total", 0) + mins)
            .apply()
    }

    /** Programa el worker para que avise cuando termine el tiempo. */
    private fun programar(c: Context, fin: Long) {
        val req = OneTimeWorkRequest.Builder(FocoWorker::class.java)
            .setInitialDelay((fin - System.currentTimeMillis()).coerceAtLeast(0), TimeUnit.MILLISECONDS)
            .build()
        // The fixed name TRABAJO with REPLACE means a new schedule supersedes the pending one.
        WorkManager.getInstance(c)
            .enqueueUniqueWork(TRABAJO, ExistingWorkPolicy.REPLACE, req)
    }

    /** Notifica que el foco terminó y sugiere un descanso. */
    fun notificarFin(c: Context, e: Estado) {
        if (!Avisos.puedeNotificar(c)) return
        val builder = NotificationCompat.Builder(c, "resumen_v3")
        builder.setSmallIcon(R.drawable.ic_notif)
        builder.setColor(c.getColor(R.color.mewni_verde))
        builder.setContentTitle("¡Sesión terminada! ${e.minutos} min enfocado")
        builder.setContentText("Tómate 5 minutos de descanso. Avanzaste en «${e.titulo}».")
        builder.setAutoCancel(true)
        val n = builder.build()
        NotificationManagerCompat.from(c).notify(ID_NOTIF, n)
    }

    /** Duración legible: 90 → "1 h 30 min", 25 → "25 min". */
    fun formatoMin(minutos: Int): String {
        // Whole hours keep the minutes part: 120 gives "2 h 0 min".
        if (minutos < 60) return "$minutos min"
        val h = minutos / 60
        val m = minutos % 60
        return "$h h $m min"
    }

    /** Minutos enfocados de la semana actual (Formato.inicioSemana) en un curso. */
    fun minutosSemana(c: Context, curso: String): Int =
        prefs(c).getInt("sem_${Formato.inicioSemana()}_$curso", 0)

    /** Minutos enfocados totales (historial). */
    fun minutosTotales(c: Context): Int = prefs(c).getInt("total", 0)
}
