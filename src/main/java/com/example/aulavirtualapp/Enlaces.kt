package com.example.aulavirtualapp

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Enlaces: detección de links dentro de los datos, su clasificación
 * (Meet, Zoom, YouTube, Docs, Drive…) y la DESCARGA de archivos de
 * Google Drive/Docs mediante enlaces de exportación o descarga directa.
 *
 * La extensión del archivo descargado queda GUARDADA en SharedPreferences
 * locales, para no volver a descargarlo.
 */
object Enlaces {

    // ─────────────────────────────────────────────────────────────
    // DETECCIÓN en texto libre (consignas, apuntes, datos viejos)
    // ─────────────────────────────────────────────────────────────

    /** <a href="URL">texto</a> — nombre bonito + URL. */
    private val ANCLA = Regex("""<a\b[^>]*href="(https?://[^"]+)"[^>]*>(.*?)</a>""",
        setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

    /** URL suelta (texto plano o href sin ancla reconocida). */
    private val SUELTA = Regex("""https?://[^\s<>"'()]+""")

    /** Etiquetas HTML remanentes, para limpiar el nombre del ancla. */
    private val ETIQUETAS = Regex("<[^>]+>")

    /**
     * Enlaces "interpretados" de un texto: anclas (con su nombre bonito)
     * y URLs sueltas fuera de los <a>. Sin duplicados (misma URL = una
     * fila), como máximo 12. Las anclas llevan el texto del link como
     * etiqueta.
     */
    fun de(texto: String?): List<Pair<String, String>> {
        // Skips all regex work when no "http" appears.
        if (texto.isNullOrBlank() || !texto.contains("http", ignoreCase = true)) {
            return emptyList()
        }
        // Insertion order is kept, so the 12-entry cap keeps the earliest links found.
        val urls = LinkedHashMap<String, String>()  // url → etiqueta ("" si no hay)
        ANCLA.findAll(texto).forEach { m ->
            val url = limpiar(m.groupValues[1]) ?: return@forEach
            val nombre = m.groupValues[2]
                .replace(ETIQUETAS, " ")
                .decodificar()
                .trim()
                .replace(Regex("""\s+"""), " ")
            // For a repeated URL, the first anchor's text wins.
            urls.putIfAbsent(url, nombre)
        }
        // URLs sueltas que NO vinieron en un <a> (texto plano con links).
        val soloTexto = texto.replace(ANCLA, " ").replace(ETIQUETAS, " ").decodificar()
        SUELTA.findAll(soloTexto).forEach { m ->
            val url = limpiar(m.value) ?: return@forEach
            urls.putIfAbsent(url, "")
        }
        return urls.entries.take(12).map { (url, etiqueta) ->
            Pair(url, etiqueta(url, etiqueta))
        }
    }

    /** Recorta puntuación final típica de URLs dentro de un texto. */
    private fun limpiar(url: String): String? {
        val u = url.decodificar().trim().trimEnd('.', ',', ';', ')')
        if (!u.startsWith("http://", true) && !u.startsWith("https://", true)) return null
        return u.takeIf { it.length in 12..1500 }
    }

    /** Decodifica las entidades HTML más comunes. */
    private fun String.decodificar(): String =
        replace("&amp;", "&").replace("&nbsp;", " ").replace("&quot;", "\"")
            .replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">")

    /** Nombre bonito para una fila del contador de material. */
    private fun etiqueta(url: String, nombreAncla: String): String {
        // Anchor text is used only when it is non-blank, not itself a URL, and at most 120 chars.
        if (nombreAncla.isNotBlank() && !nombreAncla.startsWith("http", true)
            && nombreAncla.length <= 120
        ) return nombreAncla
        val esp = when (servicio(url)) {
            "Meet" -> "Reunión de Google Meet"
            "Zoom" -> "Reunión de Zoom"
            "YouTube" -> "Video de YouTube"
            "Docs" -> "Documento de Google"
            "Sheets" -> "Hoja de cálculo de Google"
            "Slides" -> "Presentación de Google"
            "Forms" -> "Formulario de Google"
            "Drive" -> if (url.contains("/folders/")) "Carpeta de Google Drive"
                       else "Archivo de Google Drive"
            else -> "Enlace a ${servicio(url)}"
        }
        return esp
    }

    // ─────────────────────────────────────────────────────────────
    // DESCARGA de archivos (Drive / Docs)
    // ─────────────────────────────────────────────────────────────

    /** ¿Este archivo ya se descargó? (Para no volver a pedir.) */
    fun extensionGuardada(context: Context, archivoId: Int): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString("ext_$archivoId", null)

    /**
     * Descarga el archivo Drive/Docs de la fila y devuelve su File local.
     * Si ya estaba descargado (sesión previa), devuelve el existente sin
     * volver a bajarlo. Informa el porcentaje con [alAvanzar].
     */
    suspend fun descargar(
        context: Context,
        fila: MaterialFila,
        cliente: okhttp3.OkHttpClient,
        alAvanzar: (Int) -> Unit
    ): File? = withContext(Dispatchers.IO) {
        val destino = Materiales.local(context, fila.archivoId, fila.nombre)
        // Ya descargado en sesiones anteriores: no descarga de nuevo.
        if (extensionGuardada(context, fila.archivoId) != null && destino.exists()
            && destino.length() > 0
        ) return@withContext destino

        // A link with no direct download is reported and gives null instead of throwing.
        val url = urlDescarga(fila.ruta) ?: run {
            println("Enlace no descargable")
            return@withContext null
        }
        val request = Request.Builder().url(url).build()
        cliente.newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) throw java.io.IOException("HTTP ${resp.code}")
            val tipo = resp.header("Content-Type").orEmpty().lowercase()
            // Si Drive pidió confirmación (archivos grandes) o el archivo
            // no es público, devuelve una página HTML en vez del archivo.
            if (tipo.startsWith("text/html")) {
                throw java.io.IOException("Drive pidió confirmación o el archivo es privado")
            }
            // Extensión: de Content-Disposition (filename), o del tipo MIME.
            val ext = extension(resp.header("Content-Disposition"), tipo) ?: "bin"
            // The extension is saved before the body is written. If the download then fails, the
            // file is missing, so the cache check still downloads again.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putString("ext_${fila.archivoId}", ext).commit()

            val archivo = Materiales.local(context, fila.archivoId, fila.nombre)
            // Writing to ".part" and renaming means a partial download never appears under the
            // final name.
            val tmp = File(archivo.parentFile, "${archivo.name}.part")
            val cuerpo = resp.body ?: throw java.io.IOException("Sin contenido")
            // This is -1 when the size is unknown, and then no progress is reported.
            val total = cuerpo.contentLength()
            cuerpo.byteStream().use { entrada ->
                tmp.outputStream().use { salida ->
                    val buf = ByteArray(32 * 1024)
                    var leido = 0L
                    var ultimo = -1
                    while (true) {
                        val n = entrada.read(buf)
                        if (n == -1) break
                        salida.write(buf, 0, n)
                        leido += n
                        if (total > 0) {
                            // For example, 16384 of 65536 bytes gives 25. The callback fires only
                            // when the percent changes, at most 101 times, on the IO thread.
                            val p = (leido * 100 / total).toInt()
                            if (p != ultimo) { ultimo = p; alAvanzar(p) }
                        }
                    }
                }
            }
            // If the rename fails, the temp file is deleted so no partial file is left behind.
            if (!tmp.renameTo(archivo)) {
                tmp.delete()
                throw java.io.IOException("No se pudo guardar")
            }
            archivo
        }
    }

    /**
     * Enlace de descarga directa según el origen, o null si no se puede:
     * · Google Docs    → export a PDF.
     * · Google Sheets  → export a XLSX.
     * · Google Slides  → export a PDF.
     * · Drive archivo  → uc?export=download.
     * · Carpetas y el resto → null.
     */
    fun urlDescarga(ruta: String): String? {
        // Docs links are checked before Drive ones. Ids need at least 10 word or hyphen chars.
        Regex("""docs\.google\.com/document/d/([\w-]{10,})""").find(ruta)?.let {
            return "https://docs.google.com/document/d/${it.groupValues[1]}/export?format=pdf"
        }
        Regex("""docs\.google\.com/spreadsheets/d/([\w-]{10,})""").find(ruta)?.let {
            return "https://docs.google.com/spreadsheets/d/${it.groupValues[1]}/export?format=xlsx"
        }
        Regex("""docs\.google\.com/presentation/d/([\w-]{10,})""").find(ruta)?.let {
            return "https://docs.google.com/presentation/d/${it.groupValues[1]}/export/pdf"
        }
        if (ruta.contains("drive.google.com") && !ruta.contains("/folders/")) {
            // A "/file/d/" path is preferred over a "?id=" parameter.
            val idArchivo = Regex("""/file/d/([\w-]{10,})""").find(ruta)?.groupValues?.get(1)
                ?: Regex("""[?&]id=([\w-]{10,})""").find(ruta)?.groupValues?.get(1)
            if (idArchivo != null) {
                return "https://drive.google.com/uc?export=download&id=$idArchivo"
            }
        }
        return null
    }

    /** Extensión de archivo a partir del Content-Disposition o del MIME. */
    internal fun extension(disposition: String?, mime: String): String? {
        val nombre = disposition?.let {
            // The RFC 5987 "filename*" form is preferred over plain "filename". The name is not
            // percent-decoded; only its extension is used.
            Regex("""filename\*=UTF-8''([^;]+)""", RegexOption.IGNORE_CASE)
                .find(it)?.groupValues?.get(1)
                ?: Regex("""filename="?([^";]+)"?""", RegexOption.IGNORE_CASE)
                    .find(it)?.groupValues?.get(1)
        }
        // "a.tar.gz" gives "gz". With no dot, or an extension over 5 chars, the MIME type is used
        // instead.
        nombre?.substringAfterLast('.', "")?.lowercase()
            ?.takeIf { it.length in 1..5 }?.let { return it }
        // Parameters are stripped, so "application/pdf; charset=x" becomes "application/pdf".
        val base = mime.substringBefore(';').trim()
        return android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(base)
    }

    private const val PREFS = "mewni_enlaces"

    // ─────────────────────────────────────────────────────────────
    // FILA SINTÉTICA de material (enlace interpretado del texto)
    // ─────────────────────────────────────────────────────────────

    /** Host de una URL en minúsculas ("meet.google.com", …). */
    fun host(url: String): String = try {
        // Any parse failure gives an empty host.
        Uri.parse(url).host?.lowercase().orEmpty()
    } catch (_: Throwable) {
        ""
    }

    /** Servicio legible según dominio. */
    fun servicio(url: String): String {
        val h = host(url)
        return when {
            // Matching is by substring on the host, so subdomains match. Order matters: Drive is
            // checked before Docs.
            h.contains("drive.google") -> "Drive"
            h.contains("docs.google") -> when {
                url.contains("/spreadsheets/") -> "Sheets"
                url.contains("/presentation/") -> "Slides"
                url.contains("/forms/") -> "Forms"
                else -> "Docs"
            }
            h.contains("youtube") || h.contains("youtu.be") -> "YouTube"
            h.contains("meet.google") -> "Meet"
            h.contains("zoom.us") -> "Zoom"
            h.contains("classroom.google") -> "Classroom"
            h.contains("canva") -> "Canva"
            h.contains("github") -> "GitHub"
            else -> h.removePrefix("www.")
        }
    }

    /**
     * Convierte un enlace detectado en una fila de material sintética
     * con id NEGATIVO y tipo "link".
     */
    fun fila(tareaId: Int, url: String, etiqueta: String?): ArchivoEntity =
        ArchivoEntity(
            // Id NEGATIVO estable, derivado de la URL y la tarea.
            archivoId = -1 - ((url.hashCode() + tareaId * 1000003) and 0x3FFFFFFF),
            actividadId = tareaId,
            nombre = (etiqueta?.trim()?.takeIf { it.isNotEmpty() && !it.startsWith("http", true) }
                ?: etiqueta(url, ""))
                .take(120),
            tipo = "link",
            kb = 0.0,
            ruta = url,
        )

}
