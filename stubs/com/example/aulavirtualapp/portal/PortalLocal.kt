// Local stand-in (HTTP on 127.0.0.1) for the university portal's REST API and file storage, the app's update manifest and the identity exchange (HTTPS).
package com.example.aulavirtualapp.portal

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLConnection
import java.nio.file.Files
import java.security.KeyStore
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import okhttp3.MultipartReader
import okio.buffer
import okio.source

/**
 * Portal local: sirve las rutas de SigeunApi, storage/<ruta>, el manifiesto de versión y el canje
 * de identidad sobre los datos de datos.json. Las fechas de datos.json son horas desde el arranque.
 * Toda ruta de la API pide el token Bearer salvo el login; storage, el manifiesto y el canje no
 * lo llevan (la app no lo envía ahí).
 */
class PortalLocal(private val datos: JsonObject = leerDatos()) {

    private class Sesion(val estudiante: JsonObject, @Volatile var vence: Long)
    private class Respuesta(val codigo: Int, val cuerpo: ByteArray, val tipo: String = JSON)

    private val inicio = System.currentTimeMillis() / 3_600_000L * 3_600_000L
    private val azar = SecureRandom()
    private val firma = ByteArray(32).also { azar.nextBytes(it) }
    private val sesiones = ConcurrentHashMap<String, Sesion>()
    private val entregas = ConcurrentHashMap<String, JsonObject>()          // "actividad/pers" → entrega
    private val misArchivos = ConcurrentHashMap<Int, CopyOnWriteArrayList<JsonObject>>()  // pers → archivos
    private val almacen = ConcurrentHashMap<String, ByteArray>()            // ruta → bytes
    private val tiposAlmacen = ConcurrentHashMap<String, String>()
    private val siguienteId = AtomicInteger(10_000)
    private val estudiantes = datos.getAsJsonArray("estudiantes").map { it.asJsonObject }
    private val cursos = datos.getAsJsonArray("cursos").map { it.asJsonObject }

    /** Segundos de vida de cada token nuevo (expires_in). */
    @Volatile var segundosToken: Long = datos["token_segundos"].asLong

    /** Manifiesto de versión que sirve version.json; las pruebas lo cambian con [fijarManifiesto]. */
    @Volatile var manifiesto: JsonObject = datos.getAsJsonObject("manifiesto").deepCopy()

    private var http: HttpServer? = null
    private var https: HttpsServer? = null
    private var hilos: ExecutorService? = null
    private var tls: SSLContext? = null
    private var almacenTls: File? = null

    init {
        for (e in estudiantes) misArchivos[e["iPersId"].asInt] =
            CopyOnWriteArrayList(e.getAsJsonArray("mis_archivos").map { it.asJsonObject })
        for (a in datos.getAsJsonArray("archivos")) {
            val o = a.asJsonObject
            almacen[o["ruta"].asString] = o["contenido"].asString.toByteArray(Charsets.UTF_8)
        }
    }

    /** Base de la API y del storage, p. ej. http://127.0.0.1:8080/ */
    val url: String get() = "http://127.0.0.1:${http!!.address.port}/"
    val urlManifiesto: String get() = url + "version.json"
    val urlIdentidad: String get() = "https://127.0.0.1:${https!!.address.port}/api/identidad.php"

    /** Arranca HTTP en [puerto] (0 = efímero) y HTTPS (canje de identidad) en [puertoTls]. */
    fun iniciar(puerto: Int = 0, puertoTls: Int = 0): PortalLocal {
        val ejecutor = Executors.newFixedThreadPool(8) { r -> Thread(r, "portal-local").apply { isDaemon = true } }
        hilos = ejecutor
        http = HttpServer.create(InetSocketAddress("127.0.0.1", puerto), 0).apply {
            createContext("/") { atender(it) }
            executor = ejecutor
            start()
        }
        val contexto = contextoTls()
        tls = contexto
        https = HttpsServer.create(InetSocketAddress("127.0.0.1", puertoTls), 0).apply {
            httpsConfigurator = HttpsConfigurator(contexto)
            createContext("/") { atender(it) }
            executor = ejecutor
            start()
        }
        return this
    }

    fun detener() {
        http?.stop(0)
        https?.stop(0)
        hilos?.shutdownNow()
        almacenTls?.parentFile?.deleteRecursively()
    }

    /**
     * Apunta la app a este portal: las propiedades que leen AppModule, Materiales,
     * VerificarActualizacionUseCase e IdentidadVerificada, y la confianza en el certificado propio
     * para HTTPS en este proceso.
     */
    fun apuntarApp() {
        System.setProperty("aula.portal", url)
        System.setProperty("aula.manifiesto", urlManifiesto)
        System.setProperty("aula.identidad", urlIdentidad)
        HttpsURLConnection.setDefaultSSLSocketFactory(tls!!.socketFactory)
    }

    fun fijarManifiesto(version: String?, minVersion: String?, url: String?, mensaje: String?) {
        manifiesto = JsonObject().apply {
            addProperty("version", version)
            addProperty("minVersion", minVersion)
            addProperty("url", url)
            addProperty("mensaje", mensaje)
        }
    }

    /** Código del curso cuyas peticiones responden 500; null = ninguno. */
    @Volatile private var cursoEnFalla: String? = null

    /** Hace fallar con error del servidor toda petición sobre el curso [codigo]; null lo restablece. */
    fun fallarCurso(codigo: String?) { cursoEnFalla = codigo }

    /** Datos vivos del curso [codigo] (como en datos.json): las pruebas publican en ellos actividades, notas y anuncios. */
    fun curso(codigo: String): JsonObject = cursos.first { it["cCurricCursoCod"].asString == codigo }

    /** Vence todos los tokens emitidos (la siguiente llamada recibe 401). */
    fun caducarSesiones() {
        for (s in sesiones.values) s.vence = 0L
    }

    // ── HTTP ──────────────────────────────────────────────────────────────

    private fun atender(ex: HttpExchange) {
        val r = try {
            responder(ex)
        } catch (e: Exception) {
            error(500, "Error interno: ${e.javaClass.simpleName}")
        }
        try {
            ex.responseHeaders.add("Content-Type", r.tipo)
            ex.sendResponseHeaders(r.codigo, if (r.cuerpo.isEmpty()) -1 else r.cuerpo.size.toLong())
            if (r.cuerpo.isNotEmpty()) ex.responseBody.use { it.write(r.cuerpo) }
        } finally {
            ex.close()
        }
    }

    private fun responder(ex: HttpExchange): Respuesta {
        val clave = ex.requestMethod + " " + ex.requestURI.path.removePrefix("/")
        fun ruta(patron: String): List<String>? = Regex(patron).matchEntire(clave)?.groupValues?.drop(1)

        ruta("POST api/auth/login")?.let { return login(cuerpo(ex)) }
        ruta("POST api/identidad\\.php")?.let { return canjear(cuerpo(ex)) }
        ruta("GET version\\.json")?.let { return json(manifiesto) }
        ruta("GET storage/(.+)")?.let { (r) ->
            val bytes = almacen[r] ?: return error(404, "No existe el archivo")
            return Respuesta(200, bytes, tiposAlmacen[r] ?: URLConnection.guessContentTypeFromName(r) ?: "application/octet-stream")
        }

        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val sesion = token?.let { sesiones[it] }
        if (sesion == null || sesion.vence <= System.currentTimeMillis()) return error(401, "Unauthenticated.")
        val est = sesion.estudiante
        val pers = est["iPersId"].asInt

        ruta("GET api/obtenerInfoCredencial")?.let { return json(credencial(est)) }
        ruta("GET api/ura/general/obtenerHorarioEstudiante/([^/]+)/(-?\\d+)")?.let { (codigo, ciclo) ->
            val e = estudiantes.firstOrNull { it["codigo"].asString == codigo } ?: return error(404, "Estudiante no encontrado")
            return json(if (ciclo.toInt() == ciclo()) e.getAsJsonArray("horario") else JsonArray())
        }
        ruta("GET api/aulaVirtual/obtenerCursos/([^/]+)/(-?\\d+)")?.let { (usuario, ciclo) ->
            val e = estudiantes.firstOrNull { it["usuario"].asString == usuario } ?: return error(404, "Usuario no encontrado")
            val lista = JsonArray()
            if (ciclo.toInt() == ciclo()) for (c in cursosDe(e)) lista.add(cursoJson(c))
            return json(JsonObject().apply { add("cursos_estudiante", lista) })
        }
        ruta("POST api/aulaVirtual/obtenerTemasCursoEst")?.let {
            val c = cursoDe(est, cuerpo(ex)["code"]) ?: return error(404, "Curso no encontrado")
            val temas = JsonArray()
            for (t in c.getAsJsonArray("temas")) {
                val o = t.asJsonObject
                temas.add(JsonObject().apply {
                    add("iSecuActId", o["iSecuActId"])
                    addProperty("iSemSilActId", o["semana"].asInt.toString())
                    add("cTema", o["cTema"])
                })
            }
            return json(JsonObject().apply {
                add("temas", temas)
                add("currentWeek", JsonObject().apply { add("iSemana", datos["semana_actual"]) })
            })
        }
        ruta("POST api/aulaVirtual/obtenerActividadesTemaCursoEst")?.let {
            val pedido = cuerpo(ex)
            val c = cursoDe(est, pedido["code"]) ?: return error(404, "Curso no encontrado")
            val tema = pedido["iSecuActId"]?.asInt
            val lista = JsonArray()
            for (a in actividades(c)) if (a["tema"].asInt == tema) lista.add(actividadJson(c, a, pers))
            return json(JsonObject().apply { add("actividades", lista) })
        }
        ruta("GET api/aulaVirtual/comentarios/ver/(.+)-MAIN")?.let { (hashed) ->
            val c = cursoDe(est, JsonPrimitive(hashed)) ?: return error(404, "Curso no encontrado")
            val lista = JsonArray()
            for (n in c.getAsJsonArray("anuncios")) {
                val o = n.asJsonObject
                lista.add(JsonObject().apply {
                    add("iComentariosPubId", o["id"])
                    add("cComentariosPubDsc", o["html"])
                    addProperty("dtComentariosPubFechaSis", fecha(o["horas"].asLong))
                    add("iComentariosPubIdRpta", o["respuesta_a"] ?: JsonNull.INSTANCE)
                })
            }
            return json(lista)
        }
        ruta("GET api/aulaVirtual/actividades/matrisNotas/([^/]+)/(-?\\d+)")?.let { (hashed, _) ->
            val c = cursoDe(est, JsonPrimitive(hashed)) ?: return error(404, "Curso no encontrado")
            return json(matriz(c))
        }
        ruta("GET api/ura/estudiante/obtenerRecordAcademicoEstudiante/([^/]+)")?.let { (codigo) ->
            val e = estudiantes.firstOrNull { it["codigo"].asString == codigo } ?: return error(404, "Estudiante no encontrado")
            return json(e.getAsJsonObject("record"))
        }
        ruta("GET api/aulaVirtual/actividades/obtenerRecursosActividad/(-?\\d+)")?.let { (id) ->
            val a = actividad(id.toInt())?.takeIf { it.first in cursosDe(est) }?.second ?: return error(404, "Actividad no encontrada")
            val files = JsonArray()
            for (r in a.getAsJsonArray("recursos") ?: JsonArray()) {
                val o = r.asJsonObject
                files.add(JsonObject().apply {
                    add("iArchivoId", o["iArchivoId"])
                    add("iActividadesId", a["iActividadesId"])
                    add("cNombre", o["cNombre"])
                    add("cTipo", o["cTipo"])
                    addProperty("cPeso", kb(almacen[o["ruta"].asString]?.size ?: 0))
                    add("address", o["ruta"])
                })
            }
            return json(JsonObject().apply { add("files", files) })
        }
        ruta("POST api/aulaVirtual/files/obtenerArchivos")?.let {
            if (cuerpo(ex)["id"]?.asInt != pers) return error(422, "La persona no corresponde a la sesión")
            val lista = JsonArray()
            misArchivos.getValue(pers).asReversed().forEach { lista.add(it) }
            return json(lista)
        }
        ruta("POST api/aulaVirtual/files/subirArchivos")?.let { return subir(ex, pers) }
        ruta("POST api/aulaVirtual/tareas/responderActividad")?.let { return responderActividad(cuerpo(ex), est) }
        ruta("GET api/aulaVirtual/tareas/getTareasActividad/(-?\\d+)/(-?\\d+)")?.let { (act, p) ->
            val data = JsonArray()
            entregas["$act/$p"]?.let { data.add(it) }
            return json(JsonObject().apply { addProperty("validated", true); add("data", data) })
        }
        return error(404, "Ruta no encontrada")
    }

    // ── rutas ─────────────────────────────────────────────────────────────

    private fun login(pedido: JsonObject): Respuesta {
        val usuario = pedido["usuario"]?.takeUnless { it.isJsonNull }?.asString
        val clave = pedido["password"]?.takeUnless { it.isJsonNull }?.asString
        if (usuario.isNullOrBlank() || clave.isNullOrBlank()) return error(422, "Usuario y contraseña son obligatorios")
        val est = estudiantes.firstOrNull { it["usuario"].asString == usuario && it["password"].asString == clave }
            ?: return error(401, "Usuario o contraseña incorrectos")
        val token = ByteArray(24).also { azar.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        val segundos = segundosToken
        sesiones[token] = Sesion(est, System.currentTimeMillis() + segundos * 1000)
        return json(JsonObject().apply {
            addProperty("access_token", token)
            addProperty("token_type", "bearer")
            addProperty("expires_in", segundos)
        })
    }

    private fun credencial(est: JsonObject) = JsonObject().apply {
        add("iCredId", est["iCredId"])
        add("iPersId", est["iPersId"])
        add("cicloVigente", JsonObject().apply { addProperty("iControlCicloAcad", ciclo()) })
        add("estudiante", JsonArray().apply {
            add(JsonObject().apply {
                add("cEstudCodUniv", est["codigo"])
                add("iEstudId", est["iEstudId"])
                addProperty("cClasificDsc", "ESTUDIANTE")
                for ((k, v) in est.getAsJsonObject("datos").entrySet()) add(k, v)
            })
        })
    }

    private fun cursoJson(c: JsonObject) = JsonObject().apply {
        for (k in listOf("cCurricCursoCod", "cCurricCursoDsc", "iCurricCursoId", "hashedId", "iSeccionId", "iDocenteId")) add(k, c[k])
    }

    private fun actividadJson(c: JsonObject, a: JsonObject, pers: Int) = JsonObject().apply {
        val fin = a["fin_horas"]?.asLong
        val entrega = a["entrega_horas"]?.asLong
        val limite = (fin ?: entrega)?.let { inicio + it * 3_600_000L }
        add("iActividadesId", a["iActividadesId"])
        add("cActividadesTitulo", a["cActividadesTitulo"])
        add("cActividadesDsc", a["cActividadesDsc"] ?: JsonNull.INSTANCE)
        addProperty("dActividadesEntrega", entrega?.let { fecha(it) })
        addProperty("dActividadesFin", fin?.let { fecha(it) })
        addProperty("cEstadoActividad", if (limite != null && limite < System.currentTimeMillis()) "CERRADO" else "ACTIVO")
        addProperty("cEstadoActividadEstud", if (entregas.containsKey("${a["iActividadesId"].asInt}/$pers")) "ENTREGADO" else "PENDIENTE")
        add("cTiposActividadesDsc", a["cTiposActividadesDsc"])
        add("iTiposActividadesId", a["iTiposActividadesId"])
        add("iCurricCursoId", c["iCurricCursoId"])
    }

    /** box1: una fila por estudiante del curso (nota por id de actividad); box2.header_X: las actividades como texto JSON. */
    private fun matriz(c: JsonObject): JsonObject {
        val semanas = c.getAsJsonArray("temas").associate { it.asJsonObject["iSecuActId"].asInt to it.asJsonObject["semana"].asInt }
        val calificables = actividades(c).filter { it["iTiposActividadesId"].asInt in setOf(1, 2, 4) }
        val cabecera = JsonArray()
        for (a in calificables) cabecera.add(JsonObject().apply {
            add("iActividadesId", a["iActividadesId"])
            add("cActividadesTitulo", a["cActividadesTitulo"])
            add("cDesTipEva", a["cDesTipEva"])
            addProperty("iNumSemana", semanas[a["tema"].asInt])
        })
        val notas = c.getAsJsonObject("notas")
        val filas = JsonArray()
        for (e in estudiantes.filter { c in cursosDe(it) }) {
            val suyas = notas.getAsJsonObject(e["iPersId"].asString)
            filas.add(JsonObject().apply {
                add("iPersId", e["iPersId"])
                for (a in calificables) {
                    val id = a["iActividadesId"].asString
                    add(id, suyas?.get(id) ?: JsonNull.INSTANCE)
                }
            })
        }
        return JsonObject().apply {
            add("box1", filas)
            add("box2", JsonArray().apply { add(JsonObject().apply { addProperty("header_X", cabecera.toString()) }) })
        }
    }

    private fun subir(ex: HttpExchange, pers: Int): Respuesta {
        val limite = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (limite.isNullOrEmpty()) return error(422, "Se esperaba multipart/form-data")
        val campos = HashMap<String, String>()
        var archivo: Triple<String, String, ByteArray>? = null
        val lector = MultipartReader(ex.requestBody.source().buffer(), limite)
        while (true) {
            val parte = lector.nextPart() ?: break
            parte.use {
                val nombre = Regex("name=\"([^\"]*)\"").find(it.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1).orEmpty()
                val bytes = it.body.readByteArray()
                if (nombre == "IdPerson" || nombre == "url") campos[nombre] = String(bytes, Charsets.UTF_8)
                else archivo = Triple(nombre, it.headers["Content-Type"] ?: "application/octet-stream", bytes)
            }
        }
        val (nombre, tipo, bytes) = archivo ?: return error(422, "Falta el archivo")
        if (campos["IdPerson"] != pers.toString()) return error(422, "La persona no corresponde a la sesión")
        if (nombre.isBlank() || bytes.isEmpty()) return error(422, "Archivo vacío")
        if (bytes.size > 30_000_000) return error(413, "El archivo supera 30 MB")
        val id = siguienteId.incrementAndGet()
        val ruta = "aulavirtual/archivos/$pers/${id}_$nombre"
        almacen[ruta] = bytes
        tiposAlmacen[ruta] = tipo
        misArchivos.getValue(pers).add(JsonObject().apply {
            addProperty("iArchivoId", id)
            addProperty("cNombre", nombre)
            addProperty("cTipo", tipo)
            addProperty("cPeso", kb(bytes.size))
            addProperty("cRuta", ruta)
            addProperty("iCategoria", 2)
            addProperty("dtArchivoFechaSis", formato(System.currentTimeMillis()))
        })
        return json(JsonObject().apply { addProperty("validated", true); addProperty("mensaje", "Archivo subido") })
    }

    private fun responderActividad(pedido: JsonObject, est: JsonObject): Respuesta {
        val pers = est["iPersId"].asInt
        val id = pedido["actividadId"]?.asInt ?: return error(422, "Falta actividadId")
        val (c, a) = actividad(id)?.takeIf { it.first in cursosDe(est) } ?: return error(404, "Actividad no encontrada")
        val limite = (a["fin_horas"] ?: a["entrega_horas"])?.let { inicio + it.asLong * 3_600_000L }
        if (limite != null && limite < System.currentTimeMillis()) return error(422, "La actividad está cerrada")
        if (pedido["persId"]?.asInt != pers || pedido["estudId"]?.asInt != est["iEstudId"].asInt) return rechazo("El estudiante no corresponde a la sesión")
        val propios = misArchivos.getValue(pers).filter { it["iCategoria"]?.asInt != 1 }.map { it["iArchivoId"].asInt }.toSet()
        val adjuntos = pedido.getAsJsonArray("archivo") ?: JsonArray()
        if (adjuntos.isEmpty) return rechazo("Adjunta al menos un archivo")
        if (adjuntos.any { it !is JsonObject || it["iArchivoId"]?.asInt !in propios }) return rechazo("Archivo no encontrado en tus archivos")
        entregas["$id/$pers"] = JsonObject().apply {
            addProperty("iActivRptaId", siguienteId.incrementAndGet())
            add("iActividadesId", a["iActividadesId"])
            add("iCurricCursoId", c["iCurricCursoId"])
            addProperty("iActivRptaEstadoCierre", 0)
            addProperty("dtActivRptaFecha", formato(System.currentTimeMillis()))
            add("dtActivRptaEval", JsonNull.INSTANCE)
            add("nActivRptaNotaEval", JsonNull.INSTANCE)
            add("archivos", adjuntos.deepCopy())
        }
        return json(JsonObject().apply { addProperty("validated", true); addProperty("mensaje", "Respuesta registrada") })
    }

    /** Canje de identidad: token del portal vigente → custom token (JWT) cuyo uid es est_<código>. */
    private fun canjear(pedido: JsonObject): Respuesta {
        val sesion = pedido["sigeun_token"]?.takeUnless { it.isJsonNull }?.asString?.let { sesiones[it] }
        if (sesion == null || sesion.vence <= System.currentTimeMillis()) return error(401, "Token del portal no válido")
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val ahora = System.currentTimeMillis() / 1000
        val cabecera = b64.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val carga = b64.encodeToString(JsonObject().apply {
            addProperty("uid", "est_" + sesion.estudiante["codigo"].asString)
            addProperty("iat", ahora)
            addProperty("exp", ahora + 3600)
        }.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(firma, "HmacSHA256")) }
        val sello = b64.encodeToString(mac.doFinal("$cabecera.$carga".toByteArray()))
        return json(JsonObject().apply { addProperty("token", "$cabecera.$carga.$sello") })
    }

    // ── ayudas ────────────────────────────────────────────────────────────

    private fun ciclo() = datos["ciclo"].asInt

    private fun cursosDe(est: JsonObject): List<JsonObject> {
        val codigos = est.getAsJsonArray("cursos").map { it.asString }
        return cursos.filter { it["cCurricCursoCod"].asString in codigos }
    }

    private fun cursoDe(est: JsonObject, hashed: JsonElement?): JsonObject? =
        cursosDe(est).firstOrNull { hashed != null && !hashed.isJsonNull && it["hashedId"].asString == hashed.asString }?.let(::disponible)

    /** El curso, o una excepción (que [atender] responde con 500) si es el curso en falla. */
    private fun disponible(c: JsonObject): JsonObject =
        c.also { check(it["cCurricCursoCod"].asString != cursoEnFalla) { "Curso en falla" } }

    private fun actividades(c: JsonObject) = c.getAsJsonArray("actividades").map { it.asJsonObject }

    private fun actividad(id: Int): Pair<JsonObject, JsonObject>? {
        for (c in cursos) for (a in actividades(c)) if (a["iActividadesId"].asInt == id) return disponible(c) to a
        return null
    }

    /** Fecha del portal (hora de Lima) a [horas] del arranque. */
    private fun fecha(horas: Long) = formato(inicio + horas * 3_600_000L)

    private fun formato(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("America/Lima") }.format(Date(millis))

    private fun kb(bytes: Int) = String.format(Locale.US, "%.2f", bytes / 1024.0)

    private fun cuerpo(ex: HttpExchange): JsonObject =
        runCatching { JsonParser.parseString(ex.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject }.getOrDefault(JsonObject())

    private fun json(e: JsonElement) = Respuesta(200, e.toString().toByteArray(Charsets.UTF_8))

    private fun error(codigo: Int, mensaje: String) =
        Respuesta(codigo, JsonObject().apply { addProperty("message", mensaje) }.toString().toByteArray(Charsets.UTF_8))

    private fun rechazo(mensaje: String) =
        json(JsonObject().apply { addProperty("validated", false); addProperty("mensaje", mensaje) })

    /** Certificado propio para 127.0.0.1, hecho con el keytool del JDK: sirve al HTTPS y, en [apuntarApp], como confianza. */
    private fun contextoTls(): SSLContext {
        val archivo = Files.createTempDirectory("portal-local").resolve("portal.p12").toFile()
        almacenTls = archivo
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val proceso = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "portal", "-keyalg", "RSA", "-keysize", "2048", "-validity", "7",
            "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-keystore", archivo.path,
            "-storetype", "PKCS12", "-storepass", CLAVE_TLS, "-keypass", CLAVE_TLS,
        ).redirectErrorStream(true).start()
        val salida = proceso.inputStream.readBytes().toString(Charsets.UTF_8)
        check(proceso.waitFor() == 0) { "keytool: $salida" }
        val llaves = KeyStore.getInstance("PKCS12").apply { archivo.inputStream().use { load(it, CLAVE_TLS.toCharArray()) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(llaves, CLAVE_TLS.toCharArray()) }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(llaves) }
        return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, tmf.trustManagers, null) }
    }

    companion object {
        private const val JSON = "application/json; charset=utf-8"
        private const val CLAVE_TLS = "portal-local"
        private const val RUTA_DATOS = "stubs/com/example/aulavirtualapp/portal/datos.json"

        /** datos.json: del class path si está ahí, si no del árbol de fuentes (directorio de trabajo = raíz del proyecto). */
        fun leerDatos(): JsonObject {
            val texto = PortalLocal::class.java.getResourceAsStream("datos.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: File(System.getProperty("user.dir"), RUTA_DATOS).readText()
            return JsonParser.parseString(texto).asJsonObject
        }

        /** Arranca el portal solo: argumentos opcionales [puerto] [puertoTls]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val p = PortalLocal().iniciar(args.getOrNull(0)?.toInt() ?: 0, args.getOrNull(1)?.toInt() ?: 0)
            println("Portal local en ${p.url}")
            println("  -Daula.portal=${p.url} -Daula.manifiesto=${p.urlManifiesto} -Daula.identidad=${p.urlIdentidad}")
            println("  confianza HTTPS: -Djavax.net.ssl.trustStore=${p.almacenTls} -Djavax.net.ssl.trustStorePassword=$CLAVE_TLS -Djavax.net.ssl.trustStoreType=PKCS12")
            Runtime.getRuntime().addShutdownHook(Thread { p.detener() })
            Thread.currentThread().join()
        }
    }
}
