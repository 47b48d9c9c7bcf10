package com.example.aulavirtualapp.data.remote

import com.google.gson.JsonElement

/**
 * Extrae el nombre de una persona de cualquier JSON: recorre el árbol, se queda con strings que
 * pueden ser nombres, descarta los valores institucionales y arma el resultado con [NombreParser]
 * a partir de las claves (nombre, paterno/materno, apellido o nombre completo).
 */
object ExtractorNombre {

    /** Hoja con valor de los recolectados; [profundidad] para priorizar el más superficial. */
    data class Campo(val clave: String, val valor: String, val profundidad: Int)

    /** De qué campo salió el último nombre extraído. */
    @Volatile
    var ultimaFuente: String? = null
        /**
         * Only registrar writes this, so it holds the source of the last successful extraction. A
         * null result leaves it unchanged.
         */
        private set

    /** Partes de clave que indican que un campo "nombre" no es el de la persona. */
    private val IGNORAR = Regex(
        "usuario|curso|docente|archivo|ciclo|modulo|carrera|facultad|escuela|sede|plan|perfil|" +
            "rol|tipo|actividad|tema|dsc|esc|fac|filial|prog|depart|instit|secc|aula|ambient|archiv"
    )

    /** Palabras que en un VALOR indican que no es nombre de persona. */
    private val INSTITUCIONAL = Regex(
        "\\b(universidad|univ|escuela|programa|facultad|ingenier[ií]a|nacional|moquegua|carrera|" +
            "ciclo|semestre|curso|departamento|oficina|direcci[oó]n|administraci[oó]n|sistema|" +
            "sede|filial|pregrado|posgrado|maestr[ií]a|doctorado|instituto|colegio|regional|" +
            "gobierno|municipal|matr[ií]cula|estudiante|alumno|docente)\\b"
    )

    /**
     * Keys matching these hold a full name. They are excluded from step 1 and from the
     * single-surname lookup.
     */
    private val COMPLETO =
        Regex("completo|largo|apenom|nomape|apellidosnombres|nombresapellidos|fullname|nombreyapellido")

    /** Claves (de configuración) que, si aparecen, dan el nombre antes que cualquier heurística. */
    @Volatile
    var clavesPreferidas: List<String> = emptyList()

    /** Claves (de configuración) cuyos valores forman los apellidos junto a [clavesPreferidas]. */
    @Volatile
    var clavesApellidoPreferidas: List<String> = emptyList()

    /** Recorre [yl] (hasta profundidad 6, 3 elementos por arreglo) y vuelca las hojas-string útiles en [list]. */
    private fun recorrer(yl: JsonElement, i: Int, list: MutableList<Campo>) {
        // The root is depth 0. Anything nested deeper than 6 levels is ignored.
        if (i > 6) return
        when {
            yl.isJsonObject -> yl.asJsonObject.entrySet().forEach { (clave, valor) ->
                if (valor.isJsonPrimitive && valor.asJsonPrimitive.isString) {
                    val s = valor.asString.trim()
                    // Only strings of 2 to 80 characters with no digits and no '@' are kept, which
                    // drops codes, emails and dates.
                    val buscable = s.length in 2..80 &&
                        s.none { it.isDigit() } && !s.contains('@')  // un valor con dígito/@ NO es un nombre
                    if (buscable) list.add(Campo(clave, s, i))
                } else {
                    recorrer(valor, i + 1, list)
                }
            }
            // Only the first 3 elements of each array are visited, which keeps work bounded on
            // long lists.
            yl.isJsonArray -> yl.asJsonArray.take(3).forEach { recorrer(it, i + 1, list) }
        }
    }

    @JvmStatic
    fun esInstitucional(it: Campo): Boolean =
            // Dots are ignored when measuring length. For example, "J." counts as one character
            // and is removed.
            INSTITUCIONAL.containsMatchIn(it.valor.lowercase()) || it.valor.replace(".", "").trim().length < 2

    @JvmStatic
    fun valorTexto(it: Campo): String = it.valor

    private fun registrar(extraido: NombreExtraido): NombreExtraido {
        ultimaFuente = extraido.fuente
        return extraido
    }

    /**
     * Extrae el nombre de cualquier JSON buscando el campo en orden de prioridad:
     *  0. [clavesPreferidas] con los apellidos de [clavesApellidoPreferidas].
     *  1. Nombre suelto + paterno/materno (o, si no hay, un campo de apellido).
     *  2. Nombre completo.
     */
    fun desdeJson(yl: JsonElement?): NombreExtraido? {
        yl ?: return null
        val list = mutableListOf<Campo>()
        recorrer(yl, 0, list)
        // Fuera los valores institucionales o demasiado cortos.
        list.removeAll {
            esInstitucional(it)
        }

        /** Mejor (más superficial) campo cuya clave en minúsculas cumpla [predicate]. */
        fun busca(list: List<Campo>, predicate: (String) -> Boolean): Campo? =
            list.filter { predicate(it.clave.lowercase()) }.minByOrNull { it.profundidad }

        // 0. Claves preferidas (prioridad máxima).
        if (clavesPreferidas.isNotEmpty()) {
            val preferidas = clavesPreferidas.map { it.lowercase() }
            val apellidosPreferidos = clavesApellidoPreferidas.map { it.lowercase() }
            // The first match in traversal order wins here, not the shallowest one as in busca.
            val pref = list.firstOrNull { it.clave.lowercase() in preferidas }
            if (pref != null) {
                // Every matching surname field is joined with spaces in traversal order. If none
                // match, an empty string is passed.
                val apellidos = list.filter { it.clave.lowercase() in apellidosPreferidos }
                    .joinToString(" ") { it.valor }
                NombreParser.desdeNombres(pref.valor, apellidos, "config:"+pref.clave)?.let { return registrar(it) }
            }
        }

        // 1. Nombre suelto + paterno + materno; sin ellos, un campo de apellido.
        val paterno = busca(list) { it.contains("paterno") }?.valor
        val materno = busca(list) { it.contains("materno") }?.valor
        // Paternal and maternal surnames are used if either exists. A generic apellido key is
        // consulted only when both are missing.
        val unidos = listOfNotNull(paterno, materno).joinToString(" ")
        val parteApellido: String? = if (unidos.isBlank()) {
            busca(list) { it.contains("apellido") && !COMPLETO.containsMatchIn(it) }?.valor
        } else {
            unidos
        }
        // If desdeNombres returns null, the search falls through to the full-name step.
        busca(list) {
            it.contains("nombre") && !COMPLETO.containsMatchIn(it) && !IGNORAR.containsMatchIn(it)
        }?.let { el ->
            NombreParser.desdeNombres(el.valor, parteApellido, "json:${el.clave}")?.let { return registrar(it) }
        }

        // 2. Nombre completo; si la clave pone "ape" antes que "nom", viene como apellidos y nombres.
        busca(list) { COMPLETO.containsMatchIn(it) }?.let { el ->
            val c = el.clave.lowercase()
            val i = c.indexOf("ape"); val n = c.indexOf("nom")
            // For example, the key "apenom" has "ape" at 0 and "nom" at 3, so its value is read as
            // surnames first.
            val apellidoPrimero = i >= 0 && (n < 0 || i < n)
            NombreParser.parsear(el.valor, if (apellidoPrimero) "apellidos y nombres" else "json:${el.clave}")
                ?.let { return registrar(it) }
        }
        // When nothing is found, ultimaFuente keeps its previous value.
        return null
    }
}
