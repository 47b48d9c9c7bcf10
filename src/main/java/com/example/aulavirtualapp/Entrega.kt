package com.example.aulavirtualapp

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import retrofit2.HttpException
import java.io.IOException
import java.util.Locale

// Entrega de tareas desde la app, en dos pasos: subir los archivos y
// registrar la respuesta con los registros que SIGEUN lista en "mis archivos".

object Entrega {

    // Extensiones que SIGEUN permite subir.
    val PERMITIDAS = setOf(
        "zip", "rar", "doc", "docx", "xls", "xlsx", "ppt", "pptx",
        "pdf", "jpg", "jpeg", "png", "txt", "csv", "gif", "bmp", "tiff",
        "mp3", "dwg",
    )
    const val MAX_BYTES: Long = 30_000_000

    data class Archivo(val uri: Uri, val nombre: String, val bytes: Long, val mime: String?) {
        /**
         * "Informe.PDF" gives "pdf". A name with no dot gives "", which PERMITIDAS never contains.
         */
        val extension: String get() = nombre.substringAfterLast('.', "").lowercase()
        val tamano: String get() = when {
            bytes < 0 -> "tamaño desconocido"
            // Sizes under 1 MiB are shown as whole KB, at least 1: 500 bytes gives "1 KB". Larger
            // sizes use binary MB with a dot decimal: 1_572_864 gives "1.5 MB".
            bytes < 1_048_576 -> "${(bytes / 1024).coerceAtLeast(1)} KB"
            else -> "%.1f MB".format(Locale.US, bytes / 1_048_576.0)
        }
    }

    class EntregaError(mensaje: String) : Exception(mensaje)

    // ── lecturas de los formatos de SIGEUN ──────────────────────────────────

    // La lista puede venir sola o envuelta en {data: [...]}; lo que no sea
    // un objeto se descarta.
    internal fun comoLista(json: JsonElement): List<JsonObject> {
        val arreglo = when {
            json is JsonArray -> json
            json is JsonObject && json["data"] is JsonArray -> json.getAsJsonArray("data")
            else -> JsonArray()
        }
        return arreglo.mapNotNull { it as? JsonObject }
    }

    // Un archivo con iCategoria == 1 no se ofrece para la entrega.
    private fun esExcluida(obj: JsonObject): Boolean {
        val cat = obj["iCategoria"]
        return cat is JsonPrimitive && cat.asInt == 1
    }

    private fun sinExcluidas(lista: List<JsonObject>): List<JsonObject> = lista.filterNot(::esExcluida)

    // Un registro coincide si algún campo de texto es el nombre completo o
    // contiene el nombre sin extensión.
    private fun coincide(obj: JsonObject, nombre: String, base: String): Boolean {
        val nombreMin = nombre.lowercase()
        return obj.entrySet().any { entry ->
            val value = entry.value
            if (value !is JsonPrimitive || !value.isString) {
                false
            } else {
                val texto = value.asString.lowercase()
                // A name whose only dot is the first character, like ".pdf", gives an empty base,
                // and every text field contains it.
                texto == nombreMin || base in texto
            }
        }
    }

    // Busca el archivo subido dentro de "mis archivos"; si no aparece, toma
    // el primer registro elegible.
    private fun elegir(lista: List<JsonObject>, nombre: String): JsonObject? {
        val elegibles = sinExcluidas(lista)
        val base = nombre.substringBeforeLast('.').lowercase()
        // Without a match, the first eligible record is returned anyway. The result is null only
        // when every record is excluded or the list is empty.
        return elegibles.firstOrNull { coincide(it, nombre, base) } ?: elegibles.firstOrNull()
    }

    // Elige un registro de "mis archivos" por cada nombre: cada registro se
    // usa una sola vez y, si un nombre no aparece, no se toma ninguno.
    internal fun elegirVarios(lista: List<JsonObject>, nombres: List<String>): List<JsonObject> {
        val elegibles = ArrayList(sinExcluidas(lista))
        val elegidos = ArrayList<JsonObject>()
        for (nombre in nombres) {
            val base = nombre.substringBeforeLast('.').lowercase()
            val nombreMin = nombre.lowercase()
            val obj = elegibles.firstOrNull { o -> o.entrySet().any { e -> val v = e.value; v is JsonPrimitive && v.isString && v.asString.lowercase() == nombreMin } }
                ?: elegibles.firstOrNull { base.isNotEmpty() && coincide(it, nombre, base) }
            if (obj != null) {
                elegidos.add(obj)
                // Removing the chosen record keeps two names from claiming the same record. When
                // the eligible records run out or a name has no match, that name is skipped, so the result can
                // be shorter than nombres.
                elegibles.remove(obj)
            }
        }
        return elegidos
    }

    // La respuesta del registro puede traer validated=false con un mensaje;
    // devuelve ese motivo, o null si no hubo rechazo.
    internal fun rechazo(cuerpo: String): String? {
        var motivo: String? = null
        // A body that isn't JSON, or any error while reading it, leaves motivo null, so the
        // delivery goes on to confirmation.
        try {
            val json = JsonParser.parseString(cuerpo)
            if (json is JsonObject) {
                val validated = (json["validated"] as? JsonPrimitive)?.asBoolean
                // Only an explicit false counts as a rejection. A missing or non-primitive
                // validated field does not.
                if (validated == false) {
                    motivo = (json["mensaje"] as? JsonPrimitive)?.asString ?: "El portal rechazó la entrega."
                }
            }
        } catch (_: Exception) {
        }
        return motivo
    }

    // ── envío ────────────────────────────────────────────────────────────────

    // Fases del envío, en orden.
    enum class Etapa { PREPARANDO, SUBIENDO, REGISTRANDO, CONFIRMANDO }

    suspend fun entregar(app: App, entity: ActividadEntity, archivos: List<Archivo>, alCambiarEtapa: (Etapa) -> Unit, alAvanzar: (porciento: Int) -> Unit) {
        withContext(Dispatchers.IO) {
        // EntregaError thrown inside this block is neither HttpException nor IOException, so it
        // passes through with its own message.
        try {
            if (archivos.isEmpty()) throw EntregaError("No elegiste ningún archivo.")
            val api = app.api

            // Sesión e identidad del estudiante.
            alCambiarEtapa(Etapa.PREPARANDO)
            Repo(app).asegurarSesion()
            val cred = api.getInfoCredencial()
            val persId = cred.iPersId
            val estudiantes = cred.estudiante
            // Prefers the ESTUDIANTE entry and otherwise takes the first one, which may have no
            // estudId.
            val dto = estudiantes?.firstOrNull { it.clasificacion == "ESTUDIANTE" }
                ?: estudiantes?.firstOrNull()
            val estudId = dto?.estudId
                ?: throw EntregaError("El portal no te reconoce como estudiante en este ciclo.")

            val tipoTexto = "text/plain".toMediaTypeOrNull()

            // Subir archivo por archivo; el avance se reparte entre todos.
            alCambiarEtapa(Etapa.SUBIENDO)
            val total = archivos.size
            for ((i, archivo) in archivos.withIndex()) {
                // Overall percent splits the bar evenly by file count: with 3 files, the second
                // file (i = 1) at 50% reports (100 + 50) / 3 = 50.
                val cuerpo = CuerpoConProgreso(app.contentResolver, archivo.uri, (archivo.mime ?: "application/octet-stream").toMediaTypeOrNull(), archivo.bytes) { pct ->
                    alAvanzar((i * 100 + pct) / total)
                }
                // The file name is used as the form field name and as the filename attribute.
                val part = MultipartBody.Part.createFormData(archivo.nombre, archivo.nombre, cuerpo)
                val cuerpoPersId = persId.toString().toRequestBody(tipoTexto)
                val cuerpoVacio = "".toRequestBody(tipoTexto)
                // Only the status matters. Closing the unread body releases the connection.
                api.subirArchivo(part, cuerpoPersId, cuerpoVacio).close()
            }
            // Forces 100 even when no file reported progress because its size was unknown.
            alAvanzar(100)

            // Registrar la respuesta con los registros de "mis archivos".
            alCambiarEtapa(Etapa.REGISTRANDO)
            val misJson = api.misArchivos(JsonObject().also { it.addProperty("id", persId); it.add("url", JsonPrimitive("")) })
            val mis = comoLista(misJson)
            val elegidos = elegirVarios(mis, archivos.map { it.nombre })
            // Finding fewer records than files is not an error. Only finding none stops the
            // delivery.
            if (elegidos.isEmpty()) {
                throw EntregaError("Los archivos se subieron, pero no aparecen en tus archivos. Entrégalos desde SIGEUN.")
            }
            val respuesta = JsonObject().apply {
                addProperty("actividadId", entity.id)
                addProperty("estudId", estudId)
                addProperty("persId", persId)
                val arreglo = JsonArray()
                for (obj in elegidos) arreglo.add(obj)
                add("archivo", arreglo)
                addProperty("iGrupoId", 0)
            }
            val respuestaRegistro = api.responderActividad(respuesta)
            // string() reads the whole body and closes it.
            val cuerpo: String = respuestaRegistro.string()

            // SIGEUN puede rechazar la respuesta en el cuerpo aunque el
            // status sea 200.
            val motivo = rechazo(cuerpo)
            if (motivo != null) throw EntregaError(motivo)

            // Confirmar que el portal registró la entrega.
            alCambiarEtapa(Etapa.CONFIRMANDO)
            val confirmacion = api.getEntrega(entity.id, persId)
            val data = confirmacion.data
            if (data == null || data.isEmpty()) {
                throw EntregaError("El portal no confirmó la entrega. Revísala en SIGEUN antes de la hora límite.")
            }

            // Marcar hecha localmente.
            val dao = app.db.actividadDao()
            // Local state changes only after the portal has confirmed the delivery.
            dao.marcarEntregada(entity.id, true)
            Avisos.cancelar(app, entity.id)
            Widget.refrescar(app)
        } catch (e: HttpException) {
            val code = e.code()
            throw EntregaError(
                when (code) {
                    401 -> "Tu sesión expiró. Vuelve a ingresar e inténtalo de nuevo."
                    422 -> "El portal rechazó la entrega (¿la tarea ya está cerrada?)."
                    413 -> "El archivo es demasiado grande para el portal."
                    else -> "El portal respondió con error $code."
                },
            )
        } catch (_: IOException) {
            // This also catches the IOException from CuerpoConProgreso when the file can't be
            // opened, so that case shows the connection message.
            throw EntregaError("Se cortó la conexión. Revisa tu internet e inténtalo de nuevo.")
        }
        }
    }

    // Resultado de cada paso de la prueba de conexión.
    data class Paso(val ok: Boolean, val texto: String)

    // Nombre del archivo de prueba que sube probarConexion.
    const val ARCHIVO_PRUEBA = "prueba_aula_al_dia.txt"

    /**
     * Never throws. Each completed step adds a Paso, and the first failure adds one final Paso
     * with ok false and ends the list.
     */
    suspend fun probarConexion(app: App): List<Paso> = withContext(Dispatchers.IO) {
        val salida = mutableListOf<Paso>()
        try {
            Repo(app).asegurarSesion()
            val cred = app.api.getInfoCredencial()
            salida += Paso(true, "Sesión activa en SIGEUN")
            val tieneId = cred.estudiante?.any { it.estudId != null } ?: false
            salida += Paso(tieneId, if (tieneId) "Registrado como estudiante" else "No apareces como estudiante")

            // Subir un .txt de prueba y buscarlo en "mis archivos", con los
            // mismos campos que entregar.
            val tipoTexto = "text/plain".toMediaTypeOrNull()
            val cuerpoPrueba = "Archivo de prueba de Mewni. Puedes borrarlo.".toRequestBody(tipoTexto)
            val part = MultipartBody.Part.createFormData(ARCHIVO_PRUEBA, ARCHIVO_PRUEBA, cuerpoPrueba)
            val cuerpoPersId = cred.iPersId.toString().toRequestBody(tipoTexto)
            val cuerpoVacio = "".toRequestBody(tipoTexto)
            app.api.subirArchivo(part, cuerpoPersId, cuerpoVacio).close()
            salida += Paso(true, "Subida de archivos funciona")

            val consulta = JsonObject()
            consulta.addProperty("id", cred.iPersId)
            consulta.add("url", JsonPrimitive(""))
            val mis = app.api.misArchivos(consulta)
            val lista = comoLista(mis)
            // Matches the name without ".txt", as in coincide.
            val visible = lista.any { it.entrySet().any { e -> val pe = e.value; pe is JsonPrimitive && pe.isString && pe.asString.contains("prueba_aula_al_dia") } }
            salida += Paso(visible, if (visible) "El archivo aparece en Mis archivos" else "El archivo no aparece en la lista (${lista.size} archivos)")
        } catch (e: HttpException) {
            val code = e.code()
            salida += Paso(false, if (code == 401) "Tu sesión expiró: vuelve a ingresar (o activa Recordarme)" else "El portal respondió con error $code")
        } catch (_: IOException) {
            salida += Paso(false, "Sin conexión con SIGEUN")
        } catch (e: Exception) {
            salida += Paso(false, "Error: ${e.message}")
        }
        salida
    }

    // Devuelve el motivo por el que SIGEUN no aceptaría el archivo, o null.
    fun validar(archivo: Archivo): String? = when {
        archivo.extension !in PERMITIDAS ->
            "SIGEUN no acepta archivos .${archivo.extension.ifEmpty { "?" }}. Usa PDF, Word, Excel, PowerPoint, ZIP o imagen."
        // MAX_BYTES is decimal while tamano is binary, so 30_000_001 bytes shows as "28.6 MB" next
        // to the 30 MB limit.
        archivo.bytes > MAX_BYTES ->
            "El archivo pesa ${archivo.tamano}. SIGEUN permite hasta 30 MB."
        // An unknown size (-1) passes both size checks.
        archivo.bytes == 0L ->
            "El archivo está vacío."
        else -> null
    }

    // Nombre público y tamaño del archivo, desde el content resolver.
    fun leer(context: Context, uri: Uri): Archivo {
        // A null cursor, or a missing or null column, leaves the defaults "archivo" and -1.
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        var nombre = "archivo"
        var bytes = -1L
        cursor?.use { c ->
            if (c.moveToFirst()) {
                val iNombre = c.getColumnIndex("_display_name")
                val iTamano = c.getColumnIndex("_size")
                if (iNombre >= 0) {
                    val valor = c.getString(iNombre)
                    if (valor != null) nombre = valor
                }
                if (iTamano >= 0 && !c.isNull(iTamano)) bytes = c.getLong(iTamano)
            }
        }
        // getType can return null; entregar then sends application/octet-stream.
        return Archivo(uri, nombre, bytes, context.contentResolver.getType(uri))
    }

    // Cuerpo de multipart que lee el archivo por streaming (nunca lo carga
    // entero a memoria) y reporta avance.
    class CuerpoConProgreso(
        private val cr: ContentResolver,
        private val uri: Uri,
        private val tipo: MediaType?,
        private val largo: Long,
        private val alAvanzar: (porciento: Int) -> Unit,
    ) : RequestBody() {
        override fun contentType() = tipo
        /**
         * Archivo.bytes is -1 when the size is unknown, and OkHttp reads -1 as an unknown length.
         */
        override fun contentLength() = largo

        override fun writeTo(sink: BufferedSink) {
            // openInputStream can return null, which is turned into an IOException so entregar
            // reports it.
            val `in` = cr.openInputStream(uri) ?: throw IOException("No se pudo leer el archivo")
            `in`.use {
                val buf = ByteArray(16_384)
                var leido = 0L
                var ultimo = -1
                while (true) {
                    val n = it.read(buf)
                    if (n == -1) break
                    sink.write(buf, 0, n)
                    leido += n
                    if (largo > 0) {
                        // Clamped to 100 because the stream can yield more bytes than the size the
                        // resolver reported. With an unknown size (largo = -1), no progress is
                        // reported at all.
                        val pct = (leido * 100 / largo).toInt().coerceIn(0, 100)
                        // Reports only when the integer percent changes, so each file triggers at
                        // most 101 callbacks however many 16 KB chunks it has.
                        if (pct != ultimo) { ultimo = pct; alAvanzar(pct) }
                    }
                }
            }
        }
    }
}
