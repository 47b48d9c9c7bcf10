package com.example.aulavirtualapp

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Introspección defensiva del JSON CRUDO de una actividad del portal.
 *
 * Recorremos el JSON sin asumir esquema:
 *
 *  - **Descripción**: por columna de texto largo que llame al nombre con una
 *    subcadena común (dsc/desc/instruc/indica/conten/detall/…).
 *  - **Enlaces**: los `<a href>` que ya traiga el texto enriquecido + las URLs
 *    peladas que aparezcan en cualquier columna.
 *
 * Robustez: cualquier error al extraer devuelve un mapa vacío en lugar de lanzar.
 */
object ActividadCruda {

    private val CLAVES_TEXTO = listOf(
        "dsc", "desc", "instruc", "indica", "conten", "detall",
        "texto", "mensaje", "observ", "cuerpo", "enunciado", "consigna"
    )

    private val URL = Regex("""https?://[^\s<>"'()\]\[{}]+""")
    // Hosts conocidos SIN esquema (www.…, drive.google.com, youtu.be, …). El
    // lookbehind excluye que vayan pegados a otra palabra o ya con esquema
    // (https://) para no duplicar con URL.
    private val SIN_ESQUEMA = Regex("""(?<![\w/])((?:www\.|drive\.google\.com/|docs\.google\.com/|youtu\.be/|youtube\.com/|meet\.google\.com/)[^\s<>"'()\]\[{}]+)""")

    /** Resultado por actividad: descripción y enlaces encontrados. */
    data class Extra(val descripcion: String?, val urls: List<String>)

    /**
     * @return extras de las actividades, keyed por iActividadesId.
     *         Devuelve vacío (nunca lanza) si el JSON trae otro esquema o falla.
     */
    fun extras(json: JsonElement?): Map<Int, Extra> = runCatching {
        actividades(json)?.mapNotNull { obj ->
            val id = (obj["iActividadesId"] as? JsonPrimitive)?.asInt ?: return@mapNotNull null
            id to Extra(descripcion(obj), urls(obj))
        }?.toMap()
    }.getOrNull() ?: emptyMap()

    /**
     * Localiza el arreglo de actividades dentro de la respuesta sin fijar raíz:
     *  1. { "actividades": [...] }           → array bajo "actividades"
     *  2. { "…": { … } }                     → se busca recursivamente en los valores
     *  3. [ {actividad}, {actividad}, ... ]  → el propio array, si algún objeto trae iActividadesId
     */
    private fun actividades(json: JsonElement?): List<JsonObject>? {
        if (json == null || json is JsonNull) return null
        return when (json) {
            is JsonObject -> {
                (json["actividades"] as? JsonArray)?.let { arr -> return arr.filterIsInstance<JsonObject>() }
                // Search is depth-first, and the first non-empty match in entry order wins.
                json.entrySet().firstNotNullOfOrNull { (_, v) ->
                    actividades(v)?.takeIf { it.isNotEmpty() }
                }
            }
            is JsonArray -> {
                val objs = json.filterIsInstance<JsonObject>()
                // Objects in the array that lack iActividadesId are kept here and dropped later in
                // extras.
                if (objs.any { it.has("iActividadesId") }) objs else null
            }
            else -> null
        }
    }

    private fun JsonObject.textoDe(clave: String): String? =
        (this[clave] as? JsonPrimitive)?.asString

    /**
     * Descripción HTML completa de una actividad: la descripción más sus enlaces
     * que no aparezcan ya en el texto. URLs dentro del texto NO se duplican.
     *
     * Si la descripción recibida no tiene texto (menos de 3 caracteres sin
     * etiquetas), se usa la descripción extraída, si la hay.
     */
    fun descripcionCompleta(descripcion: String?, extra: Extra?): String? {
        if (extra == null) return descripcion
        val tieneTexto = !descripcion.isNullOrEmpty() &&
            descripcion.replace(Regex("<[^>]+>"), "").trim().length >= 3
        // Sin texto en la descripción recibida: usa la descripción extraída de otra columna.
        val base = if (tieneTexto) descripcion else extra.descripcion ?: descripcion
        // Las URLs que ya estén dentro de la base NO se re-anexan (evitar duplicar).
        val nuevas = extra.urls.filter { base?.contains(it) != true }
        if (nuevas.isEmpty()) return base
        // Cada URL nueva se anexa como un párrafo con su enlace.
        val sufijoUrls = nuevas.joinToString("") { "<p><a href=\"$it\">$it</a></p>" }
        return (base ?: "") + sufijoUrls
    }

    /** Columna única y ganadora: la más larga entre las candidatas con nombre de texto. */
    private fun descripcion(obj: JsonObject): String? {
        val titulo = obj.textoDe("cActividadesTitulo")?.trim().orEmpty()
        // El campo canónico del portal manda. Solo si no tiene texto caemos al escaneo.
        obj.textoDe("cActividadesDsc")
            ?.takeIf { descripcionLimpio(it).length >= 3 }
            ?.let { return it }
        // Only string columns whose lowercased key contains a hint and not "tipo" or "estado" are
        // considered. The longest cleaned value wins.
        return obj.entrySet()
            .filter { (k, v) ->
                v is JsonPrimitive && v.isString &&
                    CLAVES_TEXTO.any { k.lowercase().contains(it) } &&
                    !k.lowercase().contains("tipo") && !k.lowercase().contains("estado")
            }
            .map { it.value.asString }
            // Un valor que solo repite el título NO es descripción: se descarta.
            .filter { descripcionLimpio(it).length >= 3 && descripcionLimpio(it) != titulo }
            .maxByOrNull { descripcionLimpio(it).length }
    }

    /**
     * Tags become spaces so adjacent words don't merge; only the ends are trimmed.
     */
    private fun descripcionLimpio(html: String) =
        html.replace(Regex("<[^>]+>"), " ").replace("&nbsp;", " ").trim()

    /** Enlaces: etiquetas <a> ya presentes (conservando el href real) + URLs peladas. */
    fun urls(json: JsonElement?, max: Int = 20): List<String> {
        // LinkedHashSet drops duplicates and keeps discovery order.
        val visto = LinkedHashSet<String>()
        fun visitar(el: JsonElement?) {
            // Descent stops once max URLs are collected, but one string can still add several past
            // max; take(max) trims the extras.
            if (el == null || el is JsonNull || visto.size >= max) return
            when (el) {
                is JsonObject -> el.entrySet().forEach { visitar(it.value) }
                is JsonArray -> el.forEach { visitar(it) }
                is JsonPrimitive -> if (el.isString) {
                    val s = el.asString
                    // Texto con HTML: Enlaces.de extrae los enlaces; se guarda solo la URL.
                    if ('<' in s) Enlaces.de(s).forEach { visto.add(it.first) }
                    else {
                        URL.findAll(s).forEach { visto.add(it.value.trimEnd('.', ',', ';', ')')) }
                        // Host sin esquema (www.…, drive.google.com/…): se normaliza
                        // anteponiendo https://.
                        SIN_ESQUEMA.findAll(s).forEach { visto.add("https://" + it.groupValues[1].trimEnd('.', ',', ';', ')')) }
                    }
                }
            }
        }
        visitar(json)
        return visto.toList()
            .filterNot { it.contains("sigeun.unam.edu.pe/storage", ignoreCase = true) }
            .take(max)
    }
}
