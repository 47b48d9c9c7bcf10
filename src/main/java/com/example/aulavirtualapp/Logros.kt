package com.example.aulavirtualapp

import android.content.Context

import androidx.core.content.edit

import com.example.aulavirtualapp.core.contexto.ContextoLocal

import kotlin.math.max

/**
 * Gamificación simple: insignias por rachas y hábitos. Todo se deduce del horario,
 * la señal de «entregada» y las sesiones de enfoque, más un puñado de contadores locales.
 */
object Logros {

    data class Insignia(
        val emoji: String,
        val nombre: String,
        val detalle: String,
        val actual: Int,
        val meta: Int,
    ) {
        val lograda: Boolean get() = actual >= meta
    }

    private fun preferencias(context: Context) =
        context.getSharedPreferences("logros", Context.MODE_PRIVATE)

    /** Primera apertura: marca el comienzo del conteo de días de la racha. */
    private fun inicio(context: Context): Long {
        val prefs = preferencias(context)
        val guardado = prefs.getLong("inicio", 0L)
        // A stored 0 means no start date yet, so the first call saves the current time as the
        // streak start.
        if (guardado != 0L) return guardado
        val ahora = System.currentTimeMillis()
        prefs.edit { putLong("inicio", ahora) }
        return ahora
    }

    /** Días completos desde el inicio o desde el último atraso, lo que sea más reciente. */
    fun racha(context: Context, ahora: Long = System.currentTimeMillis()): Int {
        val ultimoAtraso = preferencias(context).getLong("ultimo_atraso", 0L)
        val desde = max(inicio(context), ultimoAtraso)
        // Whole days only, e.g. 47 hours since `desde` gives 1. A recorded delay deadline later
        // than now would go negative, so it is clamped to 0.
        return (((ahora - desde) / 86400000L)).toInt().coerceAtLeast(0)
    }

    fun aTiempo(context: Context): Int = preferencias(context).getInt("a_tiempo", 0)

    fun insignias(context: Context): List<Insignia> {
        val a = aTiempo(context)
        val anticipadas = preferencias(context).getInt("anticipadas", 0)
        val r = racha(context)
        val horas = (Foco.minutosTotales(context) / 60)
        return listOf(
            Insignia("🎯", "Primera entrega", "Entrega una tarea a tiempo", a, 1),
            Insignia("⭐", "Constante", "5 entregas a tiempo", a, 5),
            Insignia("🚀", "Imparable", "15 entregas a tiempo", a, 15),
            Insignia("🌅", "Madrugador", "3 entregas con más de un día de anticipación", anticipadas, 3),
            Insignia("🔥", "Semana limpia", "7 días sin atrasos", r, 7),
            Insignia("🏆", "Mes perfecto", "30 días sin atrasos", r, 30),
            Insignia("🧠", "Enfocado", "5 horas en modo enfoque", horas, 5),
        )
    }

    /**
     * Llámalo al marcar una tarea como hecha. Devuelve la insignia recién conseguida,
     * o null. Idempotente por tarea: marcarla hecha dos veces no duplica el logro.
     */
    fun registrarEntrega(context: Context, tarea: ActividadEntity, ahora: Long = System.currentTimeMillis()): Insignia? {
        ContextoLocal.entregada(context, tarea, ahora)
        // The delivery is still recorded in ContextoLocal, but a late task counts toward no badge.
        if (tarea.limiteMillis < ahora) return null // solo se cuentan entregas a tiempo
        val prefs = preferencias(context)
        val contadas = prefs.getStringSet("contadas", emptySet()) ?: emptySet()
        // Ids are remembered so that marking the same task again changes no counter.
        if (tarea.id.toString() in contadas) return null

        // Badges are snapshotted before counting so that only one unlocked by this delivery is
        // returned. If several unlock at once, only the first in list order is returned.
        val antes = insignias(context).filter { it.lograda }.map { it.nombre }.toSet()
        prefs.edit {
            putStringSet("contadas", contadas + tarea.id.toString())
            putInt("a_tiempo", prefs.getInt("a_tiempo", 0) + 1)
            // Early means the deadline is more than 24 hours away.
            if (tarea.limiteMillis - ahora > 86400000L) {
                putInt("anticipadas", prefs.getInt("anticipadas", 0) + 1)
            }
        }
        return insignias(context).firstOrNull { it.lograda && it.nombre !in antes }
    }

    /**
     * Revisa el horario buscando tareas (tipo 1) vencidas hace más de un día sin marcar;
     * cada una resetea la racha desde su fecha de vencimiento. Idempotente por tarea.
     */
    fun revisarAtrasos(context: Context, horario: List<ActividadEntity>, ahora: Long = System.currentTimeMillis()) {
        val prefs = preferencias(context)
        val vencidas = prefs.getStringSet("vencidas", emptySet()) ?: emptySet()
        // Only unmarked type-1 tasks more than a day past their deadline count, each once.
        val nuevas = horario.filter {
            it.tipoId == 1 && !it.entregada &&
                it.limiteMillis < ahora - 86400000L
        }.filter { it.id.toString() !in vencidas }
        if (nuevas.isEmpty()) return
        val ultimo = prefs.getLong("ultimo_atraso", 0L)
        prefs.edit {
            putStringSet("vencidas", vencidas + nuevas.map { it.id.toString() })
            // Keeps the latest deadline, so finding an older overdue task never moves the streak
            // start backwards.
            putLong("ultimo_atraso", maxOf(ultimo, nuevas.maxOf { it.limiteMillis }))
        }
    }

    /**
     * Also removes "inicio", so the streak restarts from the next call.
     */
    fun reiniciar(context: Context) = preferencias(context).edit { clear() }

    /** Resumen legible del progreso. */
    fun resumen(context: Context): String {
        val lista = insignias(context)
        val r = racha(context)
        val a = aTiempo(context)
        val minutos = Foco.minutosTotales(context)
        return buildString {
            append("🔥 $r días sin atrasos\n")
            append("✅ $a entregas a tiempo\n")
            append("🧠 ${minutos / 60} h ${minutos % 60} min enfocado\n\n")
            append(lista.joinToString("\n") { ins ->
                if (ins.lograda) "${ins.emoji}  ${ins.nombre}  ✓"
                else "🔒  ${ins.nombre} · ${ins.detalle} (${ins.actual.coerceAtMost(ins.meta)}/${ins.meta})"
            })
        }
    }
}
