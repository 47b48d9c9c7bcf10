/*
 * Builds Spanish greeting titles and short status messages for a student, using the time of day in
 * the Formato.LIMA time zone together with pending tasks, classes and progress.
 * generarSaludoContextual turns a task list into a Contexto and passes it to inicio(Contexto),
 * which pairs a time-based greeting with the text from mensaje. mensaje checks cases in a fixed
 * priority order and returns the first that applies. When none applies, it gathers candidate tips
 * and picks one from the day of the year and the two-hour block.
 */
package com.example.aulavirtualapp.core.personalizacion

import com.example.aulavirtualapp.Formato
import com.example.aulavirtualapp.domain.model.Tarea
import java.util.Calendar
import java.util.Locale

object Saludos {

    /**
     * One hour in milliseconds, used by mensaje for its three-hour closing window.
     */
    private const val HORA = 3600000L

    fun generarSaludoContextual(nombre: String?, tareas: List<Tarea>, progreso: Double?, ahora: Long = System.currentTimeMillis()): Saludo {
        // finDia is 23:59:59 of ahora's day in Lima; the millisecond field is not reset, so it
        // keeps ahora's milliseconds.
        val finDia = Calendar.getInstance(Formato.LIMA).apply {
            timeInMillis = ahora
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }.timeInMillis

        // Only undelivered tasks with a deadline still ahead count, sorted by deadline so
        // firstOrNull below is the nearest one.
        val pendientes = tareas.filter { !it.entregada && it.limiteMillis > ahora }.sortedBy { it.limiteMillis }
        
        val venceHoy = pendientes.filter { it.limiteMillis <= finDia }
            .map { Vence(it.curso, it.limiteMillis) }

        // Tomorrow is the window (finDia, finDia + 86,400,000 ms]; the Int product fits and widens
        // to Long when added to finDia.
        val venceManana = pendientes.count { it.limiteMillis > finDia && it.limiteMillis <= finDia + 24 * 60 * 60 * 1000 }
        // urgentes measures 24 hours from ahora, not calendar days, so a task due at 01:00
        // tomorrow counts both here and in venceManana.
        val urgentes = pendientes.count { it.limiteMillis - ahora < 24 * 60 * 60 * 1000 }

        return inicio(
            Contexto(
                nombre = nombre,
                ahora = ahora,
                venceHoy = venceHoy,
                venceManana = venceManana,
                urgentes = urgentes,
                pendientes = pendientes.size,
                progreso = progreso,
                tituloMasProxima = pendientes.firstOrNull()?.titulo
            )
        )
    }

    /**
     * Returns only the title, because the minimal Contexto's message is dropped; vencenHoy = 3
     * appends ". Hoy vencen 3 entregas" by joining "vence" with "n 3 entregas", and vencenHoy = 1
     * appends ". Hoy vence 1 entrega".
     */
    fun inicio(nombre: String?, vencenHoy: Int, urgentes: Int, racha: Int, ahora: Long = System.currentTimeMillis()): String {
        val saludo = inicio(Contexto(nombre = nombre, ahora = ahora, urgentes = urgentes, racha = racha))
        if (vencenHoy > 0) {
            return saludo.titulo + ". Hoy vence" + (if (vencenHoy == 1) " 1 entrega" else "n $vencenHoy entregas")
        }
        return saludo.titulo
    }

    data class Saludo(val titulo: String, val mensaje: String?)

    /**
     * Holds every input mensaje reads; the *Min fields are minutes from midnight, as hhmm formats
     * them, and the *Millis fields are timestamps.
     */
    data class Contexto(
        val nombre: String?,
        val ahora: Long = System.currentTimeMillis(),
        val venceHoy: List<Vence> = emptyList(),
        val venceManana: Int = 0,
        val urgentes: Int = 0,
        val pendientes: Int = 0,
        val racha: Int = 0,
        val claseEnCurso: ClaseCorta? = null,
        val finClaseEnCursoMin: Int? = null,
        val proximaClase: ClaseCorta? = null,
        val proximaClaseMillis: Long? = null,
        val clasesHoyRestantes: Int = 0,
        val primeraClaseManana: ClaseCorta? = null,
        val foco: Foco? = null,
        val entregadasSemana: Int = 0,
        val totalSemana: Int = 0,
        val progreso: Double? = null,
        val tituloMasProxima: String? = null
    )

    data class Vence(val curso: String, val limiteMillis: Long)

    data class ClaseCorta(val curso: String, val ambiente: String, val inicioMin: Int)

    data class Foco(val curso: String, val promedio: Double?, val motivo: String)

    /**
     * The hour comes from the Lima calendar, and the same calendar is handed to mensaje for its
     * weekday and day-of-year checks.
     */
    fun inicio(contexto: Contexto): Saludo {
        val calendario = Calendar.getInstance(Formato.LIMA).apply { timeInMillis = contexto.ahora }
        val hora = calendario.get(Calendar.HOUR_OF_DAY)
        
        val nombreSafe = nombreValido(contexto.nombre)
        val saludo = Formato.saludo(contexto.ahora)
        
        val titulo = if (nombreSafe != null) "$saludo, $nombreSafe" else saludo
        val mensaje = mensaje(contexto, calendario, hora)
        
        return Saludo(titulo, mensaje)
    }

    /**
     * After trimming, returns null when fewer than 2 characters remain once dots are removed, or
     * when no letter exists; "J." yields null and "  Ana " yields "Ana".
     */
    fun nombreValido(nombre: String?): String? {
        val limpio = nombre?.trim() ?: return null
        if (limpio.replace(".", "").length < 2 || !limpio.any { it.isLetter() }) return null
        return limpio
    }

    /**
     * Drops everything from the first " (" onward; names over 32 characters keep 31, lose trailing
     * spaces and gain an ellipsis.
     */
    private fun corto(curso: String): String {
        val nombreLimpio = curso.substringBefore(" (").trim()
        if (nombreLimpio.length <= 32) return nombreLimpio
        return nombreLimpio.take(31).trimEnd() + "…"
    }

    /**
     * 545 minutes gives "9:05"; the hour is not zero-padded.
     */
    private fun hhmm(minutos: Int): String {
        val h = minutos / 60
        val m = minutos % 60
        return String.format("%d:%02d", h, m)
    }

    /**
     * Reduces a timestamp to Lima minutes since midnight, then formats it with hhmm.
     */
    private fun hora(millis: Long): String {
        val cal = Calendar.getInstance(Formato.LIMA).apply { timeInMillis = millis }
        val min = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
        return hhmm(min)
    }

    fun avisoVencimiento(nombre: String?, tiempoRestante: String, destino: String): String {
        val saludo = nombreValido(nombre)
        return if (saludo != null) {
            "$saludo, te quedan $tiempoRestante para $destino"
        } else {
            "Te quedan $tiempoRestante para $destino"
        }
    }

    /**
     * Priority order: a deadline today within three hours, a class in progress, deliveries due
     * today, a class starting within 90 minutes, then the tips; null only when no tip applies and
     * nothing is pending.
     */
    private fun mensaje(contexto: Contexto, calendario: Calendar, hora: Int): String? {
        val diaSemana = calendario.get(Calendar.DAY_OF_WEEK)
        // Night runs from 21:00 through 04:59.
        val noche = hora >= 21 || hora < 5
        val nombre = nombreValido(contexto.nombre)
        // progreso is read as a fraction: 0.875 gives 87, 0.004 truncates to 0 and is raised to 1,
        // and null or non-positive values give null.
        val restante = (contexto.progreso?.takeIf { it > 0.0 }?.times(100)?.toInt())?.coerceIn(1, 100)

        val entregaProxima = contexto.venceHoy.minByOrNull { it.limiteMillis }
        if (entregaProxima != null) {
            val msRestantes = entregaProxima.limiteMillis - contexto.ahora
            // The range starts at 1 ms, so a deadline equal to ahora is skipped; the title is used
            // only when it has 3 to 48 characters after trimming. From generarSaludoContextual,
            // tituloMasProxima belongs to this same earliest task, because both come from one
            // sorted list.
            if (msRestantes in 1..(3 * HORA)) {
                val titulo = contexto.tituloMasProxima?.trim()?.takeIf { it.length in 3..48 }
                val curso = corto(entregaProxima.curso)
                val subject = if (titulo != null) "\"$titulo\" de $curso" else "La entrega de $curso"
                val cuando = Formato.restanteLargo(entregaProxima.limiteMillis, contexto.ahora)
                return if (nombre != null) "¡$nombre, cuidado! $subject cierra en $cuando." else "¡Cuidado! $subject cierra en $cuando."
            }
        }

        contexto.claseEnCurso?.let {
            val hasta = contexto.finClaseEnCursoMin?.let { " hasta las ${hhmm(it)}" } ?: ""
            return "Estás en ${corto(it.curso)}$hasta. Aquí te guardo todo lo demás."
        }

        if (contexto.venceHoy.isNotEmpty()) {
            val cursos = contexto.venceHoy.map { corto(it.curso) }.distinct()
            // Course names are deduplicated for the phrase, so ["A","B","C"] reads "A, B y C",
            // while the count still uses every entry.
            val frase = if (cursos.size == 1) cursos[0] else cursos.dropLast(1).joinToString(", ") + " y " + cursos.last()
            val primera = contexto.venceHoy.minOf { it.limiteMillis }
            return if (contexto.venceHoy.size == 1) {
                "Hoy cierras $frase: vence a las ${hora(primera)}."
            } else {
                "Hoy cierras ${contexto.venceHoy.size} entregas ($frase). La primera vence a las ${hora(primera)}."
            }
        }

        contexto.proximaClase?.let { clase ->
            val minutos = contexto.proximaClaseMillis?.let { ((it - contexto.ahora) / 60000).toInt() }
            if (minutos != null && minutos in 0..90) {
                val donde = clase.ambiente.takeIf { it.isNotBlank() }?.let { " en $it" } ?: ""
                return if (minutos <= 15) {
                    "${corto(clase.curso)} empieza en $minutos min$donde. ¡Vas a tiempo!"
                } else {
                    "${corto(clase.curso)} empieza a las ${hhmm(clase.inicioMin)}$donde."
                }
            }
        }

        val consejos = buildList {
            // This tip is added only at night, and only when tomorrow's first class starts at or
            // before minute 600 (10:00).
            contexto.primeraClaseManana?.takeIf { noche && it.inicioMin <= 600 }?.let {
                add("Mañana ${corto(it.curso)} empieza a las ${hhmm(it.inicioMin)}. Dormir bien también es estudiar.")
            }
            if (contexto.venceManana > 0) {
                add(if (contexto.venceManana == 1) "Mañana vence 1 entrega. Si la avanzas hoy, mañana respiras." else "Mañana vencen ${contexto.venceManana} entregas. Una hoy y mañana va más ligero.")
            }
            // Unknown motivo values add nothing, and nota_baja needs a promedio, printed with one
            // decimal and a US decimal point.
            contexto.foco?.let { f ->
                when (f.motivo) {
                    "tercera_matricula" -> add("${corto(f.curso)} es tu prioridad este ciclo. Vamos un paso a la vez.")
                    "nota_baja" -> f.promedio?.let { add("En ${corto(f.curso)} vas con ${"%.1f".format(Locale.US, it)}. La próxima evaluación puede darle la vuelta.") }
                    "tareas_vencidas" -> add("En ${corto(f.curso)} quedó algo atrasado. Ponerte al día hoy cuesta menos que mañana.")
                }
            }
            if (contexto.racha >= 3) add("Llevas ${contexto.racha} días sin atrasos. Esa racha es tuya 🔥")
            // A full week and a partial week are exclusive; zero deliveries adds neither tip.
            if (contexto.totalSemana > 0 && contexto.entregadasSemana == contexto.totalSemana) {
                add("Semana completa: ${contexto.entregadasSemana} de ${contexto.totalSemana} entregas. Te lo ganaste.")
            } else if (contexto.totalSemana > 0 && contexto.entregadasSemana > 0) {
                add("Esta semana llevas ${contexto.entregadasSemana} de ${contexto.totalSemana} entregas. Vas bien.")
            }
            if (contexto.clasesHoyRestantes > 0 && !noche) {
                add(if (contexto.clasesHoyRestantes == 1) "Te queda 1 clase hoy. Ya casi." else "Te quedan ${contexto.clasesHoyRestantes} clases hoy.")
            }
            if (diaSemana == Calendar.MONDAY && hora < 12) {
                add("Arranca la semana: ${if (contexto.pendientes == 0) "sin pendientes" else "${contexto.pendientes} pendiente${if (contexto.pendientes == 1) "" else "s"}"}. Hoy marca el ritmo.")
            }
            if (diaSemana == Calendar.FRIDAY && hora >= 14 && contexto.pendientes == 0) {
                add("Viernes sin pendientes. Disfruta el fin de semana.")
            }
            if ((diaSemana == Calendar.SATURDAY || diaSemana == Calendar.SUNDAY) && contexto.venceManana == 0 && contexto.pendientes > 0) {
                add("Fin de semana tranquilo. Si adelantas un poco, el lunes empieza ligero.")
            }
            if (contexto.pendientes == 0) {
                val n = if (nombre != null) ", $nombre" else ""
                if (restante != null) add(if (noche) "Todo limpio$n. El $restante % de la carrera ya es tuyo. Descansa." else "Todo al día$n. Ya llevas el $restante % de la carrera: sigue así.")
                else add(if (noche) "Todo al día. Descansa, te lo ganaste." else "Todo al día. Buen momento para adelantar o tomarte un respiro.")
            }
            if (restante != null && contexto.pendientes in 1..3 && !noche) {
                add("Vas por el $restante % de la carrera. Cada entrega te acerca un poco más.")
            }
            if (restante != null && restante >= 90) add("¡Estás en la recta final: $restante % de la carrera! 🎓")
        }

        // With nothing pending, progress known and nothing due tomorrow, the progress text is
        // returned directly instead of taking part in the rotation.
        if (contexto.pendientes == 0 && restante != null && contexto.claseEnCurso == null && contexto.venceManana == 0) {
            val n = if (nombre != null) ", $nombre" else ""
            return if (noche) "Todo limpio$n. El $restante % de la carrera ya es tuyo. Descansa." else "Todo al día$n. Ya llevas el $restante % de la carrera: sigue así."
        }

        // With no tips, a pending count still yields a generic nudge.
        if (consejos.isEmpty()) {
            return if (contexto.pendientes > 0) "Tienes ${contexto.pendientes} pendiente${if (contexto.pendientes == 1) "" else "s"}. Vamos por el primero." else null
        }

        // Rota el consejo según el día del año y el bloque de dos horas
        val indice = (calendario.get(Calendar.DAY_OF_YEAR) * 12 + hora / 2) % consejos.size
        // Day 100 at 15:00 gives 100 * 12 + 7 = 1207; with 3 tips the index is 1207 % 3 = 1, the
        // second tip, and it stays fixed within that two-hour block.
        return consejos[indice]
    }
}
