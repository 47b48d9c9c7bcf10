/*
 * Turns timestamps and remaining durations into Spanish (Peru) text and works out day and week
 * boundaries in the America/Lima zone, whatever zone the device uses. Each date pattern gets its
 * own new formatter, so no `SimpleDateFormat` instance is shared between calls. Relative day
 * labels and the start of the week come from `inicioDia`; the week start also depends on
 * `Horario.diaPortal`. The remaining-time helpers take a deadline and the current time and pick a
 * unit by fixed hour and day thresholds.
 */
package com.example.aulavirtualapp

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

/**
 * Formato de fechas y tiempos en español, con la zona horaria de
 * América/Lima.
 */
object Formato {

    val ES = Locale("es", "PE")
    val LIMA: TimeZone = TimeZone.getTimeZone("America/Lima")
    /**
     * Millisecond constants; a day is taken as a fixed 24 hours.
     */
    const val DIA = 24L * 60 * 60 * 1000
    const val HORA = 60 * 60 * 1000L
    const val MINUTO = 60 * 1000L

    /**
     * A new instance per call, since `SimpleDateFormat` is not thread-safe.
     */
    private fun formato(patron: String): SimpleDateFormat =
        SimpleDateFormat(patron, ES).apply { timeZone = LIMA }

    /** "08:20" */
    fun hora(millis: Long): String = formato("HH:mm").format(Date(millis))

    /** "Miércoles 20 de mayo, 08:20" */
    fun fechaLarga(millis: Long): String =
        mayuscula(formato("EEEE d 'de' MMMM, HH:mm").format(Date(millis)))

    /** "Miércoles 20 de mayo" */
    fun fechaHoy(millis: Long = System.currentTimeMillis()): String =
        mayuscula(formato("EEEE d 'de' MMMM").format(Date(millis)))

    /** "Mié 20 may" */
    fun diaCorto(millis: Long): String =
        mayuscula(formato("EEE d MMM").format(Date(millis)))

    /** "Hoy 08:20", "Mañana 18:00", "Mié 20 may 08:20" */
    fun cuando(millis: Long, ahora: Long = System.currentTimeMillis()): String {
        val hora = hora(millis)
        // Picks the label from the calendar-day difference. Tomorrow at 18:00 gives 1 and so
        // "Mañana 18:00"; past days and days two or more ahead get the short date.
        return when (diasEntre(ahora, millis)) {
            0 -> "Hoy $hora"
            1 -> "Mañana $hora"
            else -> "${diaCorto(millis)} $hora"
        }
    }

    /** Partes del tiempo restante con unidad aparte: "5" / "h". */
    fun restantePartes(limite: Long, ahora: Long = System.currentTimeMillis()): Pair<String, String> {
        val d = limite - ahora
        return when {
            // Under an hour the minutes are floored with a minimum of 1, so 30 s left, or a
            // deadline already passed, both show "1" "min".
            d < HORA -> Pair(max(d / MINUTO, 1).toString(), "min")
            d < DIA -> Pair((d / HORA).toString(), "h")
            else -> {
                // Whole days are floored, so 1.5 days gives 1 and the singular "día".
                val dias = d / DIA
                Pair(dias.toString(), if (dias == 1L) "día" else "días")
            }
        }
    }

    /** "5 h" / "4 d" (compacto) */
    fun restanteCorto(limite: Long, ahora: Long = System.currentTimeMillis()): String {
        val d = limite - ahora
        return when {
            // Uses the same thresholds as `restantePartes`, but with "d" for days and no
            // singular/plural handling.
            d < HORA -> "${max(d / MINUTO, 1)} min"
            d < DIA -> "${d / HORA} h"
            else -> "${d / DIA} d"
        }
    }

    /** "4 d 5 h" / "5 h 20 min" (detallado) */
    fun restanteLargo(limite: Long, ahora: Long = System.currentTimeMillis()): String {
        // Past deadlines count as zero. With days present the minutes are dropped: 1 d 5 h 20 min
        // gives "1 d 5 h".
        val d = max(0, limite - ahora)
        val dias = d / DIA
        val horas = (d % DIA) / HORA
        val minutos = (d % HORA) / MINUTO
        return when {
            dias > 0 && horas > 0 -> "$dias d $horas h"
            dias > 0 -> "$dias d"
            horas > 0 && minutos > 0 -> "$horas h $minutos min"
            horas > 0 -> "$horas h"
            else -> "${max(minutos, 1)} min"
        }
    }

    /** Inicio del día (medianoche Lima) del instante dado. */
    fun inicioDia(millis: Long): Long {
        // The calendar is in Lima time, so the day is truncated to Lima midnight.
        val c = Calendar.getInstance(LIMA)
        c.timeInMillis = millis
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    /** Inicio de la semana del portal (00:00 Lima). */
    fun inicioSemana(millis: Long = System.currentTimeMillis()): Long =
        inicioDia(millis) - (Horario.diaPortal(millis) - 1) * DIA

    /** Diferencia en días calendario (hoy=0, mañana=1, ayer=-1). */
    fun diasEntre(desde: Long, hasta: Long): Int =
        Math.round((inicioDia(hasta) - inicioDia(desde)).toDouble() / DIA).toInt()

    /**
     * Changes only the first character; an empty string comes back unchanged.
     */
    fun mayuscula(texto: String): String =
        texto.replaceFirstChar { it.uppercase() }

    fun minuscula(texto: String): String =
        texto.replaceFirstChar { it.lowercase() }

    /** "Buenos días" / "Buenas tardes" / "Buenas noches" según la hora de Lima. */
    fun saludo(ahora: Long = System.currentTimeMillis()): String {
        // Reads the hour of day in Lima, not in the device's zone.
        val hora = Calendar.getInstance(LIMA).run {
            timeInMillis = ahora
            get(Calendar.HOUR_OF_DAY)
        }
        // Hour ranges are inclusive: 18:59 gives "Buenas tardes", 19:00 through 04:59 give "Buenas
        // noches".
        return when (hora) {
            in 5..11 -> "Buenos días"
            in 12..18 -> "Buenas tardes"
            else -> "Buenas noches"
        }
    }
}
