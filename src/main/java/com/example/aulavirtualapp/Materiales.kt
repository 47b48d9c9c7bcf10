/*
 * Keeps per-activity material lists in the local database, fetches them from the server in
 * parallel, and downloads, opens and shares the resulting files. anotar stores each activity with
 * the links found in its description and marks whether it still needs a server check. sincronizar
 * takes the rows awaiting a check, queries the server, and replaces each activity's stored list
 * with server files plus links that do not duplicate a file. local() is the one place the on-disk
 * name is built, so descargado, borrar and descargar all agree on the same file.
 */
package com.example.aulavirtualapp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.example.aulavirtualapp.ui.VisorPdfActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Materiales de las actividades: registro, sincronización, descarga y apertura
 * de archivos y enlaces.
 */
object Materiales {

    /**
     * Built once on first use and shared by all downloads, including the link downloads passed to
     * Enlaces.descargar.
     */
    private val cliente: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
    }

    /**
     * A getter, so the system property is read again on every use; its value is concatenated as
     * is, so it must end with its own slash before "storage/" is appended.
     */
    private val BASE get() = System.getProperty("aula.portal")?.plus("storage/") ?: "https://sigeun.unam.edu.pe/storage/"

    /** Tipos de actividad que no traen recursos propios. */
    private val SIN_RECURSOS = setOf(2, 4, 6)

    /**
     * Calls mkdirs on every access, which does nothing when the folder already exists.
     */
    private fun carpeta(context: Context) =
        File(context.filesDir, "materiales").apply { mkdirs() }

    /**
     * Negative ids get their stored extension appended unless the name already ends with it, e.g.
     * id -3, name "Guia", extension "pdf" gives "-3_Guia.pdf".
     */
    fun local(context: Context, archivoId: Int, nombre: String): File {
        // las filas con id negativo tienen su extensión guardada aparte en Enlaces
        val extension = if (archivoId < 0) Enlaces.extensionGuardada(context, archivoId) else null
        val conExt = extension
            ?.let { if (nombre.endsWith(".$it", ignoreCase = true)) nombre else "$nombre.$it" }
            ?: nombre
        // Characters other than word characters, dot, hyphen and space become underscores, e.g.
        // "Tarea #1/final" becomes "Tarea _1_final"; the 80-character cut is applied after the
        // extension is added.
        val seguro = conExt.replace(Regex("[^\\w.\\- ]"), "_").take(80)
        return File(carpeta(context), "${archivoId}_$seguro")
    }

    /**
     * An empty file counts as not downloaded, the same test descargar uses before reusing a copy.
     */
    fun descargado(context: Context, fila: MaterialFila) =
        local(context, fila.archivoId, fila.nombre).let { it.exists() && it.length() > 0 }

    fun borrar(context: Context, fila: MaterialFila) {
        local(context, fila.archivoId, fila.nombre).delete()
    }

    /** Registra la actividad y sus enlaces para revisar luego sus recursos. */
    suspend fun anotar(
        app: App,
        curso: String,
        seccion: String,
        indice: Int,
        total: Int,
        actividad: ActividadDto,
    ) {
        // Activities without a type are not recorded at all.
        val tipo = actividad.tipoId ?: return
        val enlaces = Enlaces.de(actividad.descripcionHtml)
        // Types listed in SIN_RECURSOS are skipped unless their description contains links.
        if (!conRecursos(tipo) && enlaces.isEmpty()) return
        val dao = app.db.materialesDao()
        val previo = dao.act(actividad.id)
        // se vuelve a revisar salvo que ya estuviera revisada y no sea la última
        val pendiente = !(previo != null && previo.revisado && indice < total - 1)
        // The last argument is stored true when the type has no resources or no new check is
        // needed, so only resource types that are pending are stored with it false.
        dao.guardarAct(
            RecursoActEntity(
                actividad.id,
                curso,
                seccion,
                indice,
                actividad.titulo.trim(),
                tipo,
                !(conRecursos(tipo) && pendiente),
            ),
        )
        // When links existed before, the replace still runs with an empty list, clearing the stale
        // ones.
        if (enlaces.isEmpty() && previo == null) return
        dao.reemplazarEnlaces(
            actividad.id,
            enlaces.map { (url, nombre) -> Enlaces.fila(actividad.id, url, nombre) },
        )
    }

    /** Trae los recursos de las actividades pendientes de revisar, cada una en paralelo. */
    suspend fun sincronizar(app: App, limite: Semaphore) = coroutineScope {
        val dao = app.db.materialesDao()
        // Each pending activity runs in its own async; runCatching keeps one failed request from
        // cancelling the others in the coroutineScope, and a failed activity keeps its earlier
        // rows.
        dao.porRevisar().map { recurso ->
            async {
                runCatching {
                    // solo la consulta al servidor ocupa un permiso
                    val (dto, cruda) = limite.withPermit {
                        app.sigeun.getRecursosConCrudo(recurso.actividadId)
                    }
                    // Server entries without an id are dropped.
                    val archivos = dto.files.orEmpty().mapNotNull { archivo ->
                        val id = archivo.iArchivoId ?: return@mapNotNull null
                        val address = archivo.address?.trim()
                        when {
                            // Absolute http addresses are stored as link rows rather than
                            // downloadable files.
                            address != null && address.startsWith("http", ignoreCase = true) ->
                                Enlaces.fila(recurso.actividadId, address, archivo.cNombre)

                            // For example, "/uploads/a/guia.pdf" with no cNombre gives ruta
                            // "uploads/a/guia.pdf", nombre "guia.pdf" and tipo "pdf"; an
                            // unparsable cPeso gives 0.0 KB.
                            address != null -> {
                                val ruta = address.trimStart('/')
                                val cNombre = archivo.cNombre?.trim().orEmpty()
                                val nombre = cNombre.ifEmpty { ruta.substringAfterLast('/', ruta) }
                                ArchivoEntity(
                                    archivoId = id,
                                    actividadId = recurso.actividadId,
                                    nombre = nombre,
                                    tipo = (archivo.cTipo ?: nombre.substringAfterLast('.', ""))
                                        .lowercase(),
                                    kb = archivo.cPeso?.toDoubleOrNull() ?: 0.0,
                                    ruta = ruta,
                                )
                            }

                            else -> null
                        }
                    }
                    val enlaces = ActividadCruda.urls(cruda).map {
                        Enlaces.fila(recurso.actividadId, it, null)
                    }
                    // enlaces ya guardados y los del contenido crudo que no repitan un archivo
                    val yaGuardados = dao.enlacesDe(recurso.actividadId)
                    // distinctBy keeps the first row per id, so already stored links win over raw
                    // ones with the same id; rows matching a server file by id or ruta are then
                    // removed.
                    val extras = (yaGuardados + enlaces).distinctBy { it.archivoId }.filter { fila ->
                        archivos.none {
                            it.archivoId == fila.archivoId || it.ruta == fila.ruta
                        }
                    }
                    dao.reemplazarArchivos(recurso.actividadId, archivos + extras)
                }
            }
        }.awaitAll()
    }

    /**
     * Counts only files directly in the folder; a null listing counts as 0.
     */
    fun espacioUsado(context: Context): Long =
        carpeta(context).listFiles()?.sumOf { it.length() } ?: 0L

    fun borrarTodo(context: Context) {
        carpeta(context).deleteRecursively()
    }

    fun esEnlace(fila: MaterialFila) = fila.tipo == "link"

    /**
     * Link rows can be downloaded only when Enlaces.urlDescarga yields a URL for them.
     */
    fun descargable(fila: MaterialFila) =
        !esEnlace(fila) || Enlaces.urlDescarga(fila.ruta) != null

    /** Baja el archivo una vez; después se usa la copia local. onProgreso va de 0 a 100. */
    suspend fun descargar(
        context: Context,
        fila: MaterialFila,
        onProgreso: (Int) -> Unit = { },
    ): File = withContext(Dispatchers.IO) {
        // Links use their own download path and never touch the .part logic below.
        if (esEnlace(fila)) return@withContext Enlaces.descargar(context, fila, cliente, onProgreso)
            ?: throw IOException("Enlace no descargable")
        val destino = local(context, fila.archivoId, fila.nombre)
        // A non-empty local copy is returned without any network request.
        if (destino.exists() && destino.length() > 0) return@withContext destino

        // se baja a un .part y se renombra al terminar
        val temporal = File(destino.parentFile, destino.name + ".part")
        // Each segment is encoded while the slashes are kept, e.g. "docs/mi guia.pdf" becomes
        // "docs/mi%20guia.pdf".
        val ruta = fila.ruta.split('/').joinToString("/") { Uri.encode(it) }
        val peticion = Request.Builder().url(BASE + ruta).build()
        cliente.newCall(peticion).execute().use { respuesta ->
            if (!respuesta.isSuccessful) throw IOException("HTTP ${respuesta.code}")
            val cuerpo = respuesta.body ?: throw IOException("Sin contenido")
            // contentLength is -1 when the server sends no length, and in that case no progress is
            // reported.
            val total = cuerpo.contentLength()
            cuerpo.byteStream().use { entrada ->
                temporal.outputStream().use { salida ->
                    val buffer = ByteArray(32 * 1024)
                    var acumulado = 0L
                    var ultimo = -1
                    while (true) {
                        val leido = entrada.read(buffer)
                        if (leido == -1) break
                        salida.write(buffer, 0, leido)
                        acumulado += leido
                        // solo se avisa si se conoce el tamaño y el porcentaje cambió
                        if (total > 0) {
                            // For example, 500 of 2000 bytes gives 25; repeated values are not
                            // sent again.
                            val por = (100 * acumulado / total).toInt()
                            if (por != ultimo) onProgreso(por.also { ultimo = it })
                        }
                    }
                }
            }
        }
        // If the rename fails, the partial file is deleted and an IOException is thrown, so
        // callers never receive a null file.
        if (temporal.renameTo(destino)) destino else { temporal.delete(); null }
            ?: throw IOException("No se pudo guardar")
    }

    /** Abre los PDF en el visor propio; el resto, o si el visor falla, con otra app. */
    fun abrir(context: Context, archivo: File, nombre: String): Boolean {
        // A name without a dot falls back to the local file name, which local() gives an extension
        // where one is stored.
        val con = if ('.' in nombre) nombre else archivo.name
        if (con.endsWith(".pdf", ignoreCase = true) && archivo.exists()) {
            // The return inside runCatching leaves abrir directly, and any exception from the
            // viewer falls through to the external app.
            runCatching { VisorPdfActivity.abrir(context, archivo, con); return true }
        }
        return abrirExterno(context, archivo, nombre)
    }

    fun abrirExterno(context: Context, archivo: File, nombre: String): Boolean {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.archivos", archivo)
        val con = if ('.' in nombre) nombre else archivo.name
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mime(con))
            .addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK,
            )
        return try {
            // Only ActivityNotFoundException is turned into false; other failures propagate to the
            // caller.
            context.startActivity(Intent.createChooser(intent, nombre).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /** Abre el enlace en otra app, sin descargar nada. */
    fun abrirEnlace(context: Context, url: String) = try {
        // Any exception, including a malformed or unhandled URL, gives false.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
        true
    } catch (e: Exception) {
        false
    }

    /** Comparte con otra app el material ya bajado. */
    fun compartir(context: Context, archivo: File, nombre: String) {
        // Unlike abrirExterno, sharing catches no exception when no app accepts the intent.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.archivos", archivo)
        val con = if ('.' in nombre) nombre else archivo.name
        val intent = Intent(Intent.ACTION_SEND)
            .setType(mime(con))
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(
            Intent.createChooser(intent, "Compartir $nombre").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    /**
     * The extension is lowercased before the lookup; a name without a dot or with an unknown
     * extension falls back to the generic binary type.
     */
    fun mime(nombre: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(nombre.substringAfterLast('.', "").lowercase())
            ?: "application/octet-stream"

    /** Color ARGB según el tipo de archivo. */
    fun colorTipo(tipo: String): Int = when (tipo) {
        "pdf" -> -1750963
        "doc", "docx" -> -12682246
        "xls", "xlsx", "csv" -> -14507925
        "ppt", "pptx" -> -1015764
        "zip", "rar", "7z" -> -7508381
        "jpg", "jpeg", "png", "gif", "bmp", "webp" -> -6595099
        "link" -> -15419226
        else -> -10453621
    }

    /** Tamaño en KB como texto; desde 1024 KB se muestra en MB. */
    fun tamano(kb: Double): String {
        // Zero or negative sizes show nothing.
        if (kb <= 0.0) return ""
        // Sizes under 1 KB round up to 1, e.g. 0.4 gives "1 KB".
        if (kb < 1024.0) return "${kb.toInt().coerceAtLeast(1)} KB"
        // Locale.US keeps the decimal point, e.g. 1536 gives "1.5 MB".
        return String.format(Locale.US, "%.1f MB", kb / 1024.0)
    }

    /**
     * Bytes are divided by 1024 so they share the KB thresholds above.
     */
    fun tamanoBytes(bytes: Long) = tamano(bytes / 1024.0)

    /**
     * Every type not listed in SIN_RECURSOS is treated as one that can carry resources.
     */
    private fun conRecursos(tipoActividad: Int) = tipoActividad !in SIN_RECURSOS
}
