/*
 * Walks raw Gson trees of course data and scores each string leaf by its key name and text to
 * guess a career name. It also reads course codes to derive a career, a campus and a study cycle.
 * recorrer visits nodes depth-first and passes strings to puntuar, which yields Candidato entries.
 * candidatos ranks these into a shortlist, extraerEnVivo picks one winner at UMBRAL or above, and
 * directa wraps it as a Carrera. The code-based path matches prefijo against PREFIJOS and the
 * first digit of each code, with romano for display. rutasConfiguradas is shared mutable state
 * read during every scoring call.
 */
package com.example.aulavirtualapp.data.remote

import java.util.Locale
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonElement

// Extracción heurística de carrera, sede y ciclo a partir de JSON crudo.
object CareerMetadataParser {

    // Puntaje mínimo para aceptar un candidato en vivo.
    private const val UMBRAL = 6

    // Rutas JSON cuyo valor se acepta directamente con puntaje máximo.
    @Volatile var rutasConfiguradas: List<String> = emptyList()

    /**
     * Keys are lowercase unaccented words, because limpiar looks up each word after lowercasing
     * it.
     */
    private val TILDES: Map<String, String> = mapOf(
        "ingenieria" to "ingeniería", "informatica" to "informática",
        "gestion" to "gestión", "publica" to "pública", "administracion" to "administración",
        "educacion" to "educación", "economia" to "economía", "agronomia" to "agronomía",
        "biologia" to "biología", "psicologia" to "psicología", "enfermeria" to "enfermería",
        "computacion" to "computación", "mecanica" to "mecánica", "electronica" to "electrónica",
        "metalurgica" to "metalúrgica", "quimica" to "química", "geologica" to "geológica"
    )

    // Regex compartidos
    private val CLAVE_FUERTE = Regex("escuela|carrera|programa|especialidad|profesion")
    /**
     * Weak hints add only 1 point, against 5 for the strong ones.
     */
    private val CLAVE_DEBIL = Regex("facultad|plan|curricula|currícula")
    /**
     * Anchored to the end and case-sensitive: a key like escuelaNombre matches. A match adds 2
     * points and also cancels the code penalty.
     */
    private val CLAVE_TEXTO = Regex("(dsc|desc|nombre|nom|denominacion|titulo)$")
    /**
     * Case-sensitive. It matches keys starting with i, n or d followed by a capital, keys ending
     * in id or code suffixes, and keys containing fecha.
     */
    private val CLAVE_CODIGO = Regex("^[ind][A-Z]|Id$|ID$|_id$|Cod$|_cod$|[Cc]odigo$|[Ff]echa")

    // Prefijo de código de curso → (carrera, sede).
    val PREFIJOS: Map<String, Pair<String, String>> = mapOf(
        "IS" to ("Ingeniería de Sistemas e Informática" to "ilo"),
        "PES" to ("Ingeniería Pesquera" to "ilo"),
        "AMB" to ("Ingeniería Ambiental" to "ilo"),
        "MIN" to ("Ingeniería de Minas" to "moquegua"),
        "AGR" to ("Ingeniería Agroindustrial" to "moquegua"),
        "GP" to ("Gestión Pública y Desarrollo Social" to "moquegua")
    )

    /**
     * Matched anywhere in the value, ignoring case; a hit adds 4 points.
     */
    private val VALOR_CARRERA = Regex(
        "ingenier[ií]a|escuela profesional|gesti[oó]n p[uú]blica|administraci[oó]n|contabilidad" +
            "|derecho|educaci[oó]n|enfermer[ií]a|medicina|econom[ií]a|arquitectura|agronom[ií]a" +
            "|biolog[ií]a|psicolog[ií]a",
        RegexOption.IGNORE_CASE
    )
    /**
     * Because of the anchors, the unam branch needs the whole value to be unam in any case.
     */
    private val VALOR_NO = Regex("universidad nacional|^unam\$|vicerrectorado|direcci[oó]n de|oficina", RegexOption.IGNORE_CASE)

    /**
     * ruta starts with the map key and then adds .key or [index], for example
     * json0.alumno.escuela.
     */
    data class Candidato(val texto: String, val ruta: String, val puntaje: Int)

    /**
     * fuente is either prefijo:<prefix> or portal:<json path>.
     */
    data class Carrera(val nombre: String, val sede: String?, val fuente: String)

    // ── Puntuación heurística ─────────────────────────────────────────

    private fun puntuar(clave: String, valor: String, ruta: String): Int {
        // The length and letter checks run before the configured-path check, so a configured path
        // still needs a valid value.
        if (valor.length !in 6..120) return 0
        val letras = valor.count { it.isLetter() }
        // 'Ingeniería Civil' has 15 letters out of 16 characters and passes; 'IS-301' has 2
        // letters, below 4.2, and fails.
        if (letras < valor.length * 0.7) return 0
        // Una ruta configurada se acepta con puntaje máximo.
        if (rutasConfiguradas.any { it.equals(ruta, true) }) return 100
        // A key escuelaNombre with value 'Escuela Profesional de Ingeniería de Minas' scores 5 + 2
        // + 4 + 2 = 13.
        var pts = 0
        if (CLAVE_FUERTE.containsMatchIn(clave)) pts += 5
        if (CLAVE_DEBIL.containsMatchIn(clave)) pts += 1
        if (CLAVE_TEXTO.containsMatchIn(clave)) pts += 2
        if (CLAVE_CODIGO.containsMatchIn(clave) && !CLAVE_TEXTO.containsMatchIn(clave)) pts -= 4
        if (VALOR_CARRERA.containsMatchIn(valor)) pts += 4
        if (valor.contains("escuela profesional", ignoreCase = true)) pts += 2
        // A value with both a career word and an institutional phrase nets -2 from the value
        // rules.
        if (VALOR_NO.containsMatchIn(valor)) pts -= 6
        // Contenedores de actividades o conceptos
        if (Regex("curso|asignatura|silabo|actividad|tema", RegexOption.IGNORE_CASE)
                .containsMatchIn(clave)) pts -= 5
        // The result may be zero or negative; recorrer keeps only positive scores.
        return pts
    }

    private fun recorrer(nodo: JsonElement, ruta: String, clave: String?,
                         depth: Int, salida: MutableList<Candidato>) {
        // Nodes deeper than eight levels add nothing.
        if (depth > 8) return
        // Arrays keep the enclosing key, and only their first five items are walked. Numbers,
        // booleans and nulls are ignored.
        when (nodo) {
            is JsonObject -> for ((k, v) in nodo.asMap().entries)
                // Each member passes its own key down, so a string is scored against its nearest
                // key.
                recorrer(v, "$ruta.$k", k, depth + 1, salida)
            is JsonArray -> nodo.take(5).forEachIndexed { i, v ->
                recorrer(v, "$ruta[$i]", clave, depth + 1, salida)
            }
            is JsonPrimitive -> if (nodo.isString) {
                val valor = nodo.asString.trim()
                // A string with no enclosing key is scored against an empty key, so only value
                // rules or a configured path can lift it.
                val puntaje = puntuar(clave ?: "", valor, ruta)
                // The score comes from the raw value, but the stored text comes from limpiar.
                // Equal texts at different paths stay separate entries.
                if (puntaje > 0) salida.add(Candidato(limpiar(valor), ruta, puntaje))
            }
            else -> Unit
        }
    }

    fun candidatos(cursos: Map<String, JsonElement?>): List<Candidato> {
        val lista = mutableListOf<Candidato>()
        cursos.forEach { (k, root) -> if (root != null) recorrer(root, k, null, 0, lista) }
        // Entries need at least 3 points; they are sorted by score (ties keep walk order) and
        // capped at eight.
        return lista.filter { it.puntaje >= 3 }.sortedByDescending { it.puntaje }.take(8)
    }

    fun cicloEstimado(codigosCursos: Collection<String>): String? {
        // Si algún código tiene prefijo conocido, derivar SOLO de esos; si no,
        // de todos.
        val conocidos = codigosCursos.filter { prefijo(it)?.let(PREFIJOS::containsKey) == true }
        // For IS301, IS302, IS501 and MAT101, only the three IS codes form the base.
        val base = conocidos.ifEmpty { codigosCursos }
        // Only the first digit of each code counts, and 0 is dropped.
        val nums = base.mapNotNull { "(\\d)".toRegex().find(it)?.groupValues?.get(1)?.toInt() }
            .filter { it in 1..9 }
        if (nums.isEmpty()) return null
        // Among equal counts, the digit seen first keeps its place.
        val top = nums.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.take(2)
        val valores = top.map { it.key }.sorted()
        // With digits 3, 3, 5 the top two are 3 and 5, giving 'III - V'; a single distinct digit
        // gives 'III'.
        return if (valores.size == 1 || valores.first() == valores.last())
            romano(valores.first())
        else "${romano(valores.first())} - ${romano(valores.last())}"
    }

    /** Ciclo más probable (1..9) según los códigos de curso, o null. */
    fun cicloNumero(codigosCursos: Collection<String>): Int? {
        val conocidos = codigosCursos.filter { prefijo(it)?.let(PREFIJOS::containsKey) == true }
        val base = conocidos.ifEmpty { codigosCursos }
        val nums = base.mapNotNull { "(\\d)".toRegex().find(it)?.groupValues?.get(1)?.toInt() }
            .filter { it in 1..9 }
        if (nums.isEmpty()) return null
        // Returns the larger of the two most frequent digits: with 3, 3, 5 it returns 5.
        return nums.groupingBy { it }.eachCount().entries
            .sortedByDescending { it.value }.take(2).maxOf { it.key }
    }

    /**
     * Carrera y sede según el prefijo conocido más frecuente entre los
     * códigos de curso, o null si ninguno coincide.
     */
    fun porPrefijo(codigosCursos: Collection<String>): Carrera? {
        // prefijo takes 2–4 leading letters greedily, so GPA101 yields GPA and does not match GP.
        val prefijos = codigosCursos.mapNotNull { prefijo(it) }
        // On a count tie, the prefix seen first wins.
        return prefijos.filter { it in PREFIJOS }.groupingBy { it }.eachCount()
            .entries.maxByOrNull { it.value }?.let { (p, _) ->
                val (nombre, sede) = PREFIJOS.getValue(p)
                Carrera(nombre, sede, "prefijo:$p")
            }
    }

    /**
     * Carrera y sede a partir de varios JSON crudos, indexados como
     * json0, json1, ...; null si ningún candidato alcanza el umbral.
     */
    fun directa(vararg blobsRaiz: JsonElement?): Carrera? {
        // Keys follow argument order, so the winning path begins with json0, json1 and so on.
        val candidato = extraerEnVivo(
            blobsRaiz.mapIndexed { i, r -> "json$i" to r }.toMap()
        )
        return candidato?.let {
            // The campus comes from the cleaned winning text, not from the path.
            Carrera(it.texto, ExtractorPerfil.sedeDe(it.texto), "portal:${it.ruta}")
        }
    }

    /**
     * Mejor candidato con puntaje de al menos [UMBRAL]; a igual puntaje gana
     * la ruta más corta. Null si no hay ninguno.
     */
    fun extraerEnVivo(cursos: Map<String, JsonElement?>): Candidato? {
        val vistos = mutableListOf<Candidato>()
        cursos.forEach { (k, root) ->
            if (root != null) recorrer(root, k, null, 0, vistos)
        }
        val validos = vistos.filter { it.puntaje >= UMBRAL }
        // A higher score wins, then a shorter path; on a full tie, the first candidate seen is
        // kept.
        return validos.maxWithOrNull(compareBy<Candidato> { it.puntaje }.thenBy { -it.ruta.length })
    }

    /**
     * Quita el prefijo "Escuela Profesional de" (y equivalentes), compacta
     * espacios, recapitaliza palabras completando tildes conocidas.
     */
    fun limpiar(v: String): String {
        var r = v.trim()
        // 'ESCUELA PROFESIONAL DE INGENIERIA DE MINAS' becomes 'INGENIERIA DE MINAS' here and
        // 'Ingeniería de Minas' at the end.
        r = Regex("^(escuela\\s+profesional|carrera\\s+profesional|programa\\s+de\\s+estudios?)\\s+(de\\s+)?", RegexOption.IGNORE_CASE).replace(r, "")
        r = Regex("\\s+").replace(r, " ")
        // These connectors stay lowercase unless they are the first word.
        val minusculas = setOf("de", "del", "e", "y", "la", "las", "los", "en")
        // Words are split on single spaces after compaction, so a word with attached punctuation
        // misses the TILDES lookup.
        return r.lowercase(Locale("es", "PE")).split(" ").mapIndexed { i, p ->
            val conTilde = TILDES[p] ?: p
            if (i > 0 && conTilde in minusculas) conTilde
            else conTilde.replaceFirstChar { it.titlecase(Locale("es", "PE")) }
        }.joinToString(" ")
    }

    // ── Helpers ───────────────────────────────────────────────────────

    fun prefijo(codigo: String) =
        "^([A-Za-z]{2,4})".toRegex().find(codigo.trim())?.groupValues?.get(1)?.uppercase()

    /**
     * Numbers 1 to 12 become numerals; values outside 0 to 12 return their decimal digits.
     */
    fun romano(n: Int): String =
        listOf("", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X", "XI", "XII")
            .getOrElse(n) { n.toString() }
}
