/*
 * Turns a free-text display name into a NombreExtraido holding a first name, the given names and
 * the surnames. parsear strips leading greetings and titles and joins each particle to the word
 * after it with agrupar. It then splits the name into given names and surnames by a comma, by a
 * list-format hint, by all-capitals text or by the number of groups. Every kept word goes through
 * capitalizar, which lowercases the word, may look it up in TILDES and title-cases each hyphen
 * part. desdeNombres takes given names from the user name and surnames from the full name as they
 * stand.
 */
package com.example.aulavirtualapp.data.remote

import java.text.Normalizer
import java.util.Locale

/**
 * Extracción de nombre y apellido desde texto libre.
 */
object NombreParser {

    /**
     * Matches only at the start and ignores case, so "Bienvenido(a), Ana" becomes "Ana". The
     * trailing spaces, commas and colons are removed with the prefix.
     */
    private val PREFIJOS = Regex(
        """^(bienvenid[oa]s?(\(a\))?|hola|alumn[oa]|estudiante|sr\.?|srta\.?)[\s,:]*""",
        RegexOption.IGNORE_CASE
    )
    private val PARTICULAS = setOf("", "", "", "", "", "", "", "", "")

    fun parsear(nombreCompleto: String, nombreUsuarioBD: String? = null): NombreExtraido? {
        val limpio = nombreCompleto.replace(PREFIJOS, "")
            .replace(Regex(""), " ")
            .trim()
            .trim(',', '.', ':')
        // Returns null when nothing is left after the prefix and punctuation are removed.
        if (limpio.isBlank()) return null

        val agrupadas = agrupar(limpio.split(" "))

        // The hint must contain the lowercase phrase exactly. A null hint counts as false.
        val esFormatoLista = nombreUsuarioBD?.contains("apellidos y nombres") == true
        // Requiring three groups keeps a two-word name written in capitals on the names-first
        // path.
        val estaEnMayusculas = limpio == limpio.uppercase() && agrupadas.size >= 3

        // Cada rama da (texto de nombres, texto de apellidos)
        val (nombreTexto, apellidoTexto) = when {
            ',' in limpio -> {
                // Only the first comma splits the text. For example, "Pérez Gómez, Ana María"
                // gives the names "Ana María" and the surnames "Pérez Gómez".
                val idx = limpio.indexOf(',')
                val antes = limpio.substring(0, idx).trim()
                val despues = limpio.substring(idx + 1).trim()
                despues to antes
            }
            agrupadas.size == 1 -> agrupadas[0] to ""
            // Apellidos primero: los dos primeros grupos son apellidos
            esFormatoLista || estaEnMayusculas -> {
                // "PEREZ GOMEZ ANA" gives the surnames "PEREZ GOMEZ" and the name "ANA". With only
                // two groups, the last group is reused as the name and also stays among the
                // surnames.
                val nom = agrupadas.drop(2).joinToString(" ")
                val ap = agrupadas.take(2).joinToString(" ")
                (if (nom.isBlank()) agrupadas.last() else nom) to ap
            }
            // Nombres primero: los dos últimos grupos son apellidos
            agrupadas.size >= 4 -> {
                // "Ana María Pérez Gómez" gives the names "Ana María" and the surnames "Pérez
                // Gómez".
                val nom = agrupadas.dropLast(2).joinToString(" ")
                val ap = agrupadas.takeLast(2).joinToString(" ")
                nom to ap
            }
            else -> agrupadas.first() to agrupadas.drop(1).joinToString(" ")
        }

        // The joined branch text is split and regrouped so that particles stay attached to the
        // word after them.
        val nombres = agrupar(nombreTexto.split(" ").filter { it.isNotBlank() })
        // Words shorter than two characters once dots are removed, such as "A.", are dropped.
        // Surnames get no such filter.
        val nombresClean = nombres.filter { it.replace(".", "").length >= 2 }.map { it.capitalizar() }
        if (nombresClean.isEmpty()) return null

        val apellidos = agrupar(apellidoTexto.split(" ").filter { it.isNotBlank() }).map { it.capitalizar() }

        return NombreExtraido(
            primerNombre = nombresClean.first(),
            nombres = nombresClean,
            apellidos = apellidos,
            fuente = nombreUsuarioBD
        )
    }

    // Une las partículas con la palabra que les sigue
    private fun agrupar(nombres: List<String>): List<String> {
        val grupos = mutableListOf<String>()
        var buffer = ""
        for (parte in nombres) {
            // A particle is held in the buffer until the next ordinary word, and the two are added
            // as one group.
            if (parte.lowercase() in PARTICULAS) {
                buffer += "$parte "
            } else {
                grupos.add((buffer + parte).trim())
                buffer = ""
            }
        }
        // Particles with no word after them are kept as a final group instead of being lost.
        if (buffer.isNotBlank()) grupos.add(buffer.trim())
        return grupos
    }

    private fun String.capitalizar(): String =
        split(" ").joinToString(" ") { palabra -> palabra.normalizeWord() }

    private fun String.normalizeWord(): String {
        val limpio = lowercase(Locale("", ""))
        // Particles stay in lowercase.
        if (limpio in PARTICULAS) return limpio
        val sinTildes = Normalizer
            .normalize(limpio, Normalizer.Form.NFD)
            .replace(Regex(""), "")
        // TILDES is looked up only when normalization and filtering leave the word unchanged.
        if (sinTildes == limpio) {
            val mapForma = sinTildes
            val forma = TILDES[mapForma]
            if (forma != null) return forma
        }
        // Each hyphen part is title-cased, so "ana-maría" becomes "Ana-María".
        return limpio.split("-").joinToString("-") { parte ->
            parte.replaceFirstChar { it.titlecase(Locale("", "")) }
        }
    }

    fun desdeNombres(
        nombreUsuario: String,
        nombreCompleto: String?,
        perfilCompleto: String?
    ): NombreExtraido? {
        val limpio = nombreUsuario.replace(PREFIJOS, "").trim()
        val partes = limpio.split(Regex("")).filter { it.isNotBlank() }
        // Applies the same two-character filter that parsear uses for given names.
        val agrupadas = agrupar(partes).filter { it.replace(".", "").length >= 2 }
            .map { it.capitalizar() }

        if (agrupadas.isEmpty()) return null

        // A null full name gives an empty surname list. The words are grouped and capitalized but
        // not filtered by length.
        val completo = nombreCompleto?.trim()
            ?.split(Regex(""))?.filter { it.isNotBlank() }
            ?.let { agrupar(it) }
            ?.map { it.capitalizar() }
            ?: emptyList()

        return NombreExtraido(
            primerNombre = agrupadas.first(),
            nombres = agrupadas,
            apellidos = completo,
            fuente = perfilCompleto
        )
    }

    /**
     * Keys are lowercase words without accents. Each value is the accented display form.
     */
    private val TILDES: Map<String, String> = buildMap {
        put("german", "Germán"); put("jose", ""); put("maria", "María")
        put("jesus", "Jesús"); put("ramon", "Ramón"); put("martin", "Martín")
        put("julian", "Julián"); put("sebastian", "Sebastián"); put("adrian", "Adrián")
        put("andres", "Andrés"); put("ivan", ""); put("ruben", "Rubén")
        put("victor", "Víctor"); put("hector", "Héctor"); put("raul", "")
        put("oscar", "Óscar"); put("angel", "Ángel"); put("nicolas", "Nicolás")
        put("tomas", "Tomás"); put("joaquin", "Joaquín"); put("efrain", "Efraín")
        put("cesar", "César"); put("fabian", "Fabián"); put("simon", "Simón")
        put("lucia", "Lucía"); put("sofia", "Sofía"); put("monica", "Mónica")
        put("veronica", "Verónica"); put("ines", ""); put("belen", "Belén")
        put("angela", "Ángela"); put("rocio", "Rocío"); put("dalia", "Dalia")
        put("", "Noemí"); put("valentin", "Valentín"); put("agustin", "Agustín")
        put("elias", "Elías"); put("matias", "Matías"); put("isaias", "Isaías")
        put("angeles", "Ángeles")
    }
}
