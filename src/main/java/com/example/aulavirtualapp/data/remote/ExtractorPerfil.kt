package com.example.aulavirtualapp.data.remote

import com.google.gson.JsonElement
import java.util.Locale

/**
 * Explora el JSON de respuesta (case-insensitive) y EXTRAE la carrera, el semestre y la sede.
 * Solo devuelve lo que realmente encontró; si el JSON no trae algo, eso queda nulo
 * (NO se inventa).
 *
 * Las claves memorizadas (clavesCarrera, clavesSemestre, clavesSede) tienen prioridad sobre la
 * búsqueda por palabras clave. Sin un campo claramente etiquetado, NO se adivina nada.
 */
object ExtractorPerfil {

    /** Claves concretas ya identificadas (memoria); tienen prioridad al buscar. */
    @Volatile var clavesCarrera: List<String> = emptyList()
    @Volatile var clavesSemestre: List<String> = emptyList()
    @Volatile var clavesSede: List<String> = emptyList()

    /** Devuelve la carrera/semestre/sede si el JSON trae ALGO reconocible; null si no hay nada. */
    fun desdeJson(raiz: JsonElement?): PerfilExtraido? {
        if (raiz == null) return null
        val hits = ArrayList<Campo>()
        recorrer(raiz, 0, hits)

        // Nombre legible de la carrera. Prioridad: 1) una clave memorizada;
        // 2) una clave con pinta de nombre ("mtr_dsc","escuela",...); 3) cualquier otra de carrera.
        // El valor debe tener letras y entre 6 y 90 caracteres; si no, carrera = nulo (NO se inventa).
        val pinAprendida = buscarPreferida(hits, clavesCarrera)
        val carreraHit = (pinAprendida
            ?: buscarCampo(hits) { it.isCareerNameKey() } ?: buscarCampo(hits) { it.isCareerKey() })
            ?.takeIf { c -> c.valor.any(Char::isLetter) && c.valor.length in 6..90 }
        val carreraTexto = carreraHit?.let { CareerMetadataParser.limpiar(it.valor) }

        val semestreHit = (buscarPreferida(hits, clavesSemestre)
            ?: buscarCampo(hits) { it.isSemestreKey() })
            ?.takeIf { it.valor.length <= 12 }
        val semestreTexto = semestreHit?.valor?.trim()

        // Nombre de la sede (no un código). Prioridad: 1) clave memorizada;
        // 2) una clave literalmente de sede/filial con texto; 3) lo que resulte de inferirla
        // desde la carrera (valores sin letras quedan fuera).
        val pinSede = buscarPreferida(hits, clavesSede)
        val sedeHit = (pinSede ?: buscarCampo(hits) { it.isSedeKey() })
            ?.takeIf { it.valor.any(Char::isLetter) }
        // If the sede value yields no name, the sede is inferred from the cleaned carrera. The
        // sede key is still reported.
        val sede = sedeDe(sedeHit?.valor) ?: sedeDe(carreraTexto)

        return if (carreraTexto != null || semestreHit != null || sede != null)
            PerfilExtraido(carreraTexto, semestreTexto, sede,
                listOfNotNull(carreraHit?.clave, semestreHit?.clave, sedeHit?.clave).joinToString(","))
        else null
    }

    // "Nombre legible" = la clave NOMBRA la carrera Y además indica que es un nombre/descripción.
    private fun String.isCareerNameKey(): Boolean =
        (contains("carrera") || contains("escuela") || contains("programa") || contains("especialidad")) &&
            (contains("dsc") || contains("nom") || contains("desc"))

    // Cualquier clave que NOMBRE una carrera (alcance amplio; el valor se filtra en desdeJson).
    private fun String.isCareerKey(): Boolean =
        contains("carrera") || contains("escuela") || contains("programa") ||
            contains("especialidad") || contains("profesional")

    private fun String.isSedeKey(): Boolean = contains("filial") || contains("sede")

    /** Clave de semestre, o de ciclo que no sea de control/vigente ni termine en "id". */
    private fun String.isSemestreKey(): Boolean =
        contains("semestre") || contains("semestre_actual") ||
            (contains("ciclo") && !contains("control") && !contains("vigente") && !endsWith("id"))

    data class Campo(val clave: String, val valor: String, val profundidad: Int)

    // Entre las claves que cumplen el predicado, la menos profunda.
    private fun buscarCampo(hits: List<Campo>, pred: (String) -> Boolean): Campo? =
        hits.filter { pred(it.clave.lowercase()) }.minByOrNull { it.profundidad }

    // Una clave memorizada tiene prioridad absoluta.
    private fun buscarPreferida(hits: List<Campo>, preferidas: List<String>): Campo? {
        val nombres = preferidas.map { it.lowercase() }
        // The first match in traversal order wins, not the shallowest. Keys are compared
        // case-insensitively.
        return hits.firstOrNull { it.clave.lowercase() in nombres }
    }

    // Recorre hasta profundidad 6; de los arreglos solo mira los 3 primeros elementos.
    private fun recorrer(el: JsonElement, depth: Int, hits: MutableList<Campo>) {
        // Depth counts nesting from the root, which is 0, so values inside objects nested up to
        // six levels below the root are still read.
        if (depth > 6) return
        when {
            el.isJsonObject -> for ((k, v) in el.asJsonObject.entrySet()) {
                // Only primitive values are kept: trimmed, 1 to 90 characters, and with no '@'.
                // JSON nulls, objects and arrays go to recorrer instead, and nulls add nothing.
                if (v.isJsonPrimitive) v.asJsonPrimitive.asString.trim().takeIf { it.length in 1..90 && !it.contains('@') }?.let { hits.add(Campo(k, it, depth)) }
                else recorrer(v, depth + 1, hits)
            }
            // Only the first three elements of an array are explored, so a field that appears only
            // in a later element is never found.
            el.isJsonArray -> el.asJsonArray.take(3).forEach { recorrer(it, depth + 1, hits) }
        }
    }

    // Pasa a minúsculas y pone en mayúscula la inicial de cada palabra, salvo los conectores.
    private fun bonito(s: String): String {
        val locale = Locale("es", "PE")
        return s.trim().lowercase(locale).split(Regex("\\s+")).joinToString(" ") {
            if (it in setOf("de", "del", "e", "y", "la", "las", "los")) it
            else if (it.isNotEmpty()) it[0].titlecase(Locale("es", "PE")) + it.substring(1)
            else it
        }
    }

    // Nombre canónico de la sede, detectado por palabra clave: "ilo" / "moquegua" / "ichuña".
    // Si el texto no dice el nombre (p. ej. un código numérico), no se reconoce.
    fun sedeDe(texto: String?): String? {
        val t = texto?.lowercase(Locale("es", "PE")) ?: return null
        // Splitting on non-letters makes "ilo" match only as a whole word, so "filosofía" does not
        // count.
        val tokens = t.split(Regex("[^a-záéíóúñ]+"))
        return when {
            "ilo" in tokens -> "ilo"
            // The branches are checked in order: an explicit place name beats the inference from
            // career words below it.
            t.contains("moquegua") || t.contains("mariscal nieto") -> "moquegua"
            t.contains("ichuña") || t.contains("ichuna") -> "ichuña"
            // palabras de carrera asociadas a una sola filial
            t.contains("sistemas") || t.contains("pesquer") || t.contains("ambiental") -> "ilo"
            t.contains("gestión pública") || t.contains("gestion publica") ||
                t.contains("agroindustrial") || t.contains("minas") -> "moquegua"
            else -> null
        }
    }
}
