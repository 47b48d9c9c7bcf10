package com.example.aulavirtualapp

import java.util.Locale

/**
 * Funciones puras sobre el horario semanal.
 */
object Horario {

    data class Hueco(
        val inicioMin: Int,              // minutos desde medianoche
        val finMin: Int,
        val siguiente: ClaseEntity?,     // clase que cierra el hueco; null = fin del día
        val despuesDeClase: Boolean,
    ) {
        val minutos get() = finMin - inicioMin
    }

    /**
     * Convierte el horario crudo del portal a clases fusionadas.
     *
     * Ordena por día y luego por inicio; une las clases seguidas del mismo curso y
     * ambiente separadas por 15 minutos o menos.
     */
    fun mapear(crudo: List<ClaseDto>): List<ClaseEntity> {
        val entidades = ArrayList<ClaseEntity>()
        for (c in crudo) {
            val dia = c.dia
            if (dia !in 1..7) continue
            val hi = c.horaInicio?.takeIf { it.isNotBlank() } ?: continue
            val hf = c.horaFin?.takeIf { it.isNotBlank() } ?: continue
            val codigo = c.codigo?.trim().orEmpty()

            val partes = c.subtitulo?.split(" - ")?.map { it.trim() } ?: emptyList()
            // With four or more " - " parts, the second-to-last part is used here. For "A - B - C
            // - D" that is "C", and the room is "B".
            val profesor = if (partes.size >= 4) {
                partes[partes.size - 2]
            } else {
                // With fewer parts, the title up to "Equiv" is used and no room is set.
                c.titulo?.substringBefore("Equiv")?.trim().orEmpty()
            }
            val aula: String = if (partes.size >= 4) {
                partes.subList(1, partes.size - 2).joinToString(" - ")
            } else {
                ""
            }
            val aulaFormateada: String = when {
                // The blank test must come first, because all() is true for an empty string.
                // Digits only, such as "101", become "Aula 101".
                aula.isBlank() -> "Aula por confirmar"
                aula.all { it.isDigit() } -> "Aula $aula"
                else -> bonito(aula)
            }

            val desde = minutos(hi)
            val hasta = minutos(hf)
            entidades += ClaseEntity(
                id = "$codigo-$dia-$desde",
                codigo = codigo,
                curso = bonito(profesor),
                ambiente = aulaFormateada,
                dia = dia,
                inicioMin = desde,
                finMin = hasta,
            )
        }
        // Merging only compares each class with the last one kept, so the list must be sorted by
        // day and start first.
        val orden = entidades.sortedWith(
            compareBy<ClaseEntity>({ it.dia }, { it.inicioMin })
        )
        val fusionadas = ArrayList<ClaseEntity>(orden.size)
        for (clase in orden) {
            val ultima = fusionadas.lastOrNull()
            if (ultima != null
                && ultima.dia == clase.dia
                && ultima.codigo == clase.codigo
                && ultima.ambiente == clase.ambiente
                && clase.inicioMin - ultima.finMin in 0..15
            ) {
                // maxOf keeps the later end, so a shorter class inside the merged block cannot
                // shrink it.
                fusionadas[fusionadas.size - 1] = ultima.copy(finMin = maxOf(ultima.finMin, clase.finMin))
            } else {
                fusionadas += clase
            }
        }
        return fusionadas
    }

    /** Preposiciones y artículos que quedan en minúscula al embellecer un nombre. */
    private val MINUSCULAS = setOf("de", "del", "y", "e", "la", "las", "el", "los", "en", "a", "para", "con", "por")
    private val ROMANOS = Regex("^(i|ii|iii|iv|v|vi|vii|viii|ix|x)$")

    /**
     * "MATEMATICA II PARA INGENIERIA" → "Matematica II para Ingenieria".
     * Pasa todo a minúscula y capitaliza cada palabra; los números romanos van en
     * mayúscula y las preposiciones y artículos (salvo al inicio) quedan en minúscula.
     */
    fun bonito(crudo: String): String = crudo
        .trim()
        .lowercase(Formato.ES)
        .split(Regex("\\s+"))
        .mapIndexed { indice, palabra ->
            when {
                // Roman numerals are checked before the small-word list, so "i", "v" and "x" are
                // uppercased in any position.
                ROMANOS.matches(palabra) -> palabra.uppercase(Formato.ES)
                indice > 0 && palabra in MINUSCULAS -> palabra
                // Guards substring(0, 1), which would throw on the empty word left by blank input.
                palabra.isEmpty() -> palabra
                else -> palabra.substring(0, 1).uppercase(Formato.ES) + palabra.substring(1)
            }
        }
        .joinToString(" ")

    /** Paleta de acento en formato ARGB. */
    private val PALETA = listOf(-12364359, -16742021, -1683200, -7461718, -14776091, -4056997, -9614271)

    /**
     * floorMod keeps the index in 0 until size even when hashCode is negative.
     */
    fun color(codigo: String): Int = PALETA[Math.floorMod(codigo.hashCode(), PALETA.size)]

    /** Minuto del día (hora Lima) de un timestamp epoch. */
    fun minutoDelDia(tiempo: Long): Int {
        val c = java.util.Calendar.getInstance(Formato.LIMA).apply { timeInMillis = tiempo }
        return c.get(java.util.Calendar.HOUR_OF_DAY) * 60 + c.get(java.util.Calendar.MINUTE)
    }

    /** Código de día del portal de un timestamp (1 lunes … 7 domingo, hora Lima). */
    fun diaPortal(tiempo: Long): Int {
        val c = java.util.Calendar.getInstance(Formato.LIMA).apply { timeInMillis = tiempo }
        // Calendar: domingo=1 … sábado=7 → portal: lunes=1 … domingo=7.
        return ((c.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7) + 1
    }

    /** Clase del catálogo que se está dando exactamente a la hora `tiempo` (hora de Lima). */
    fun claseEnCurso(semana: List<ClaseEntity>, tiempo: Long): ClaseEntity? {
        val dia = diaPortal(tiempo)
        val min = minutoDelDia(tiempo)
        // The end is exclusive, so a class ending at 600 is no longer in progress at minute 600.
        return semana.firstOrNull { it.dia == dia && min in it.inicioMin until it.finMin }
    }

    /**
     * Huecos libres de al menos una hora en el día `tiempo` (hora de Lima), entre
     * `inicio` y `fin` minutos del día. Cada hueco indica la clase que lo cierra.
     */
    fun huecos(
        semana: List<ClaseEntity>,
        tiempo: Long,
        inicio: Int = 7 * 60,
        fin: Int = 22 * 60,
    ): List<Hueco> {
        val delDia = semana.filter { it.dia == diaPortal(tiempo) }.sortedBy { it.inicioMin }
        val salida = ArrayList<Hueco>()
        var cursor = inicio
        var despues = false
        for (clase in delDia) {
            if (clase.inicioMin - cursor >= 60) salida += Hueco(cursor, clase.inicioMin, clase, despues)
            // The cursor only moves forward, so a class inside an earlier one cannot reopen a gap.
            // With inicio 420 and a class from 540 to 600, the gap is 420 to 540.
            if (clase.finMin > cursor) {
                cursor = clase.finMin
                despues = true
            }
        }
        // If classes run past fin, the cursor exceeds fin and no trailing gap is added.
        if (fin - cursor >= 60) salida += Hueco(cursor, fin, null, despues)
        return salida
    }

    /**
     * Próxima clase tras `ahora`: la de hoy que aún no termina o, si hoy ya no queda
     * ninguna, la primera del siguiente día que tenga. Devuelve la clase junto con el
     * instante en que empieza.
     */
    fun proxima(semana: List<ClaseEntity>, ahora: Long = System.currentTimeMillis()): Pair<ClaseEntity, Long>? {
        val medianoche = Formato.inicioDia(ahora)
        // Days 0 to 7 include today's weekday again one week later.
        for (n in 0..7) {
            val diaMillis = medianoche + n * 24L * 60 * 60_000
            val delDia = semana
                .filter { it.dia == diaPortal(diaMillis) }
                .sortedBy { it.inicioMin }
            for (clase in delDia) {
                val inicio = diaMillis + clase.inicioMin * 60_000L
                // Compares the end, not the start, so a class already in progress today is
                // returned with a start in the past.
                if (diaMillis + clase.finMin * 60_000L > ahora) return Pair(clase, inicio)
            }
        }
        return null
    }

    /**
     * La tarea que conviene atacar en un hueco libre: la pendiente no entregada con
     * el vencimiento más próximo dentro de los siguientes cuatro días.
     */
    fun tareaSugerida(pendientes: List<ActividadEntity>, hasta: Long): ActividadEntity? =
        pendientes
            .filter { !it.entregada && it.limiteMillis > hasta && it.limiteMillis - hasta < 4L * 24 * 60 * 60_000 }
            .minByOrNull { it.limiteMillis }

    /** "07:00" y otros formatos del portal → minutos del día. */
    private fun minutos(hora: String): Int {
        val partes = hora.trim().split(":")
        val h = partes.getOrNull(0)?.toIntOrNull() ?: 0
        // Missing or non-numeric parts count as 0, so "7" gives 420.
        val m = partes.getOrNull(1)?.toIntOrNull() ?: 0
        return h * 60 + m
    }

    /** Minutos del día → "07:30". */
    fun hhmm(minutosDelDia: Int): String =
        String.format(Locale.US, "%02d:%02d", minutosDelDia / 60, minutosDelDia % 60)

    val DIAS = listOf("Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo")
    val DIAS_CORTOS = listOf("L", "M", "M", "J", "V", "S", "D")
}
