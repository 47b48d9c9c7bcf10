package com.example.aulavirtualapp.core.contexto

import kotlin.math.max

/**
 * Etiquetas de DISPONIBILIDAD derivadas del horario escolar, y su forma legible.
 * Funciones puras.
 */
object Disponibilidad {

    private val DIAS = arrayOf("", "Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo")
    private val CORTOS = arrayOf("", "lun", "mar", "mie", "jue", "vie", "sab", "dom")

    fun bloque(inicio: Int, fin: Int): String {
        val manana = inicio < 720                 // < 12:00
        val almuerzo = inicio < 870 && fin > 720  // sobrelapa 12:00–14:30
        val tarde = fin > 900 && inicio < 1080    // sobrelapa 15:00–18:00
        val noche = fin > 1110                    // > 18:30
        // Combined labels are tested before single ones. For example, 700–800 sets both manana and
        // almuerzo and yields "manana_y_almuerzo".
        return when {
            almuerzo && tarde -> "almuerzo_y_tarde"
            manana && almuerzo -> "manana_y_almuerzo"
            almuerzo -> "almuerzo"
            manana -> "manana"
            tarde && noche -> "tarde_y_noche"
            tarde -> "tarde"
            else -> "noche"
        }
    }

    /**
     * Deriva las etiquetas desde las clases del horario. Espera tripletes `[diaSemana,
     * inicioMin, finMin]` con día 1..7 (lunes a domingo); se descartan las clases con día
     * fuera de rango o con fin no posterior al inicio. Los bloques de cada día se fusionan
     * antes de buscar huecos.
     */
    fun etiquetas(clases: List<Triple<Int, Int, Int>>): List<String> {
        val utiles = clases.filter { it.first in 1..7 && it.third > it.second }
        val porDia = utiles.groupBy { it.first }.mapValues { (_, g) -> unir(g.map { Pair(it.second, it.third) }) }

        val res = mutableSetOf<String>()
        // Only weekdays with classes count. A weekday with no classes adds no lunch label and
        // cannot block "hueco_almuerzo_lun_a_vie".
        val varios = (1..5).filter { porDia[it].orEmpty().isNotEmpty() }

        val libreEnAlmuerzo = varios.associateWith { libreMax(porDia.getValue(it), 720, 870) >= 60 }
        libreEnAlmuerzo.filterValues { it }.keys.forEach { res.add("almuerzo_libre_${CORTOS[it]}") }
        if (varios.isNotEmpty() && libreEnAlmuerzo.values.all { it }) res.add("hueco_almuerzo_lun_a_vie")
        if (varios.isNotEmpty() && varios.any { libreMax(porDia.getValue(it), 840, 1080) > 120 }) res.add("tarde_libre")

        // all on an empty list is true, so a Thursday with no classes also counts as a free
        // evening.
        if (porDia[4].orEmpty().all { it.second <= 1080 }) res.add("jueves_noche_libre")

        val viernes = porDia[5].orEmpty()
        if (viernes.isEmpty()) {
            res.add("viernes_sin_clases"); res.add("viernes_libre_temprano")
        } else {
            val ultima = viernes.maxOf { it.second }
            val hayManana = viernes.any { it.first < 720 }
            // Friday counts as free early if classes end by 15:00 or none starts before noon.
            if (ultima <= 900 || !hayManana) res.add("viernes_libre_temprano")
        }

        if (porDia[6].orEmpty().isEmpty()) res.add("sabado_libre")

        return res.toList()
    }

    // Mayor hueco libre (en minutos) dentro de [desde, hasta] entre los bloques del día.
    private fun libreMax(dayBlocks: List<Pair<Int, Int>>, desde: Int, hasta: Int): Int {
        // Example: window 720–870 with blocks [600,750] and [800,900] gives gaps of 0, 50 and 0,
        // so the result is 50 min.
        val e = dayBlocks.filter { it.second > desde && it.first < hasta }
        val spans = e.sortedBy { it.first }
        var gap = 0
        var cursor = desde
        for (span in spans) {
            val iS = span.first
            val fS = span.second
            val hS = minOf(iS, hasta)
            if (hS - cursor > gap) gap = hS - cursor
            // The cursor only moves forward, so a block nested inside an earlier one never shrinks
            // it.
            if (fS > cursor) cursor = fS
        }
        if (hasta - cursor > gap) gap = hasta - cursor
        return gap
    }

    // Fusiona los bloques que se solapan o se tocan, ordenados por inicio.
    private fun unir(bloques: List<Pair<Int, Int>>): List<Pair<Int, Int>> {
        val out = mutableListOf<Pair<Int, Int>>()
        for (tramo in bloques.sortedBy { it.first }) {
            val i = tramo.first
            val f = tramo.second
            val last = out.lastOrNull()
            // i <= last.b also joins blocks that merely touch, so [480,600] and [600,700] become
            // [480,700].
            if (last != null && i <= last.second) out[out.size - 1] = Pair(last.first, max(last.second, f))
            else out.add(Pair(i, f))
        }
        return out
    }

    /** Un hueco en forma legible: día, horas de inicio y fin, duración en minutos y
     *  bloque del día. */
    data class HuecoLegible(
        val dia: String, val inicio: String, val fin: String, val duracionMin: Int, val bloque: String
    ) {
        fun aMapa(): Map<String, Any> = mapOf(
            "dia" to dia, "inicio" to inicio, "fin" to fin, "duracion_min" to duracionMin, "bloque" to bloque
        )
    }

    /**
     * Example: 750 becomes "12:30".
     */
    private fun hhmm(min: Int) = "%02d:%02d".format(min / 60, min % 60)

    /**
     * Convierte cada etiqueta `<día corto>_<inicio min>_<fin min>` (p. ej. `lun_720_840`)
     * en un [HuecoLegible]. Las etiquetas mal formadas se omiten.
     */
    fun legibles(etiquetas: List<String>): List<HuecoLegible> {
        val salida = mutableListOf<HuecoLegible>()
        for (etiqueta in etiquetas) {
            val partes = etiqueta.split('_')
            // Labels such as "almuerzo_libre_lun" also split into three parts. They are dropped
            // below because their first part is not a day name.
            if (partes.size != 3) continue
            // Slot 0 of CORTOS is padding so that indices match days 1..7. The check i > 0 rejects
            // both that slot and unknown names (-1).
            val dia = CORTOS.indexOf(partes[0]).takeIf { i -> i > 0 } ?: continue
            val inicio = partes[1].toIntOrNull() ?: continue
            val fin = partes[2].toIntOrNull() ?: continue
            salida.add(
                HuecoLegible(
                    dia = DIAS[dia],
                    inicio = hhmm(inicio),
                    fin = hhmm(fin),
                    duracionMin = fin - inicio,
                    bloque = bloque(inicio, fin),
                )
            )
        }
        return salida
    }
}
