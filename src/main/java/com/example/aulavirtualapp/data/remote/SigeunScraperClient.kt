package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.ActividadDto
import com.example.aulavirtualapp.ActividadesRequest
import com.example.aulavirtualapp.ActividadesResponse
import com.example.aulavirtualapp.AnuncioDto
import com.example.aulavirtualapp.ClaseDto
import com.example.aulavirtualapp.CursosResponse
import com.example.aulavirtualapp.Horario
import com.example.aulavirtualapp.InfoCredencial
import com.example.aulavirtualapp.LoginRequest
import com.example.aulavirtualapp.LoginResponse
import com.example.aulavirtualapp.RecursosDto
import com.example.aulavirtualapp.SigeunApi
import com.example.aulavirtualapp.TareaEntregaResponse
import com.example.aulavirtualapp.TemasRequest
import com.example.aulavirtualapp.TemasResponse
import com.example.aulavirtualapp.core.security.SecurityManager
import com.example.aulavirtualapp.data.mapper.aCursos
import com.example.aulavirtualapp.data.mapper.aDominio
import com.example.aulavirtualapp.data.mapper.urgenciaDe
import com.example.aulavirtualapp.domain.model.Clase
import com.example.aulavirtualapp.domain.model.NotaCurso
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.domain.model.TipoActividad
import com.example.aulavirtualapp.fechaLimite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import java.io.IOException
import retrofit2.HttpException
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonElement

/**
 * Cliente de red del SIGEUN:
 * - **Concurrencia acotada** (máx. [MAX_CONCURRENTES]) con un semáforo.
 * - **Reintento con espera creciente** ante errores de IO y HTTP 5xx/429 (hasta [ESPERAS] intentos
 *   extra). Los demás errores no se reintentan.
 * - Un solo [red] (Dispatchers.IO + semáforo + reintento) por el que pasan las llamadas, salvo [login].
 * - [sincronizarIdentidad] reutiliza el JSON de la credencial leído hace menos de 120 s.
 */
class SigeunScraperClient(
    internal val api: SigeunApi,
    private val security: SecurityManager
) {
    /** Último JSON de la credencial observado, para [ExtractorPerfil]. */
    @Volatile var ultimoJsonCredencial: JsonElement? = null
        private set

    // Momento de la última lectura de la credencial (frescura del JSON guardado).
    @Volatile private var credencialCuando: Long = 0L
    private val limite = Semaphore(MAX_CONCURRENTES)    // máximo de peticiones a la vez (de por vida del cliente)
    private val gson = Gson()

    /**
     * Makes at most 1 + ESPERAS.size = 4 attempts, with waits of 500, 1500 and 3000 ms (5 s in
     * total). Any other exception, including cancellation, is rethrown at once.
     */
    private suspend fun <T> conReintento(block: suspend () -> T): T {
        var intento = 0
        while (true) {
            try {
                return block()
            } catch (e: Exception) {
                val reintentable = e is IOException ||
                    (e is HttpException && (e.code() == 429 || e.code() >= 500))
                // Once every wait has been used, the last error is thrown unchanged.
                if (!reintentable || intento >= ESPERAS.size) throw e
                delay(ESPERAS[intento])
                intento++
            }
        }
    }

    // Punto único de red (Dispatchers.IO + semáforo + reintento).
    private suspend fun <T> red(bloque: suspend SigeunApi.() -> T): T = withContext(Dispatchers.IO) {
        // The permit is held through every retry and its waits, so a call that is retrying keeps
        // one of the 8 slots busy the whole time.
        limite.withPermit { conReintento { api.bloque() } }
    }

    suspend fun infoCredencialConCrudo(): Pair<InfoCredencial, JsonElement> {
        val crudo = red { getInfoCredencialCruda() }
        // Cached before parsing, so the raw JSON and its timestamp update even if parsing then
        // throws. getInfoCredencial refreshes this cache too.
        ultimoJsonCredencial = crudo
        credencialCuando = System.currentTimeMillis()   // marca frescura del JSON guardado
        return Pair(gson.fromJson(crudo, InfoCredencial::class.java), crudo)
    }

    suspend fun cursosConCrudo(codigoUniv: String, iCodCiclo: Int):
            Pair<CursosResponse, JsonElement> {
        val crudo = red { getCursosCrudo(codigoUniv, iCodCiclo) }
        return Pair(
            gson.fromJson(crudo, CursosResponse::class.java),
            crudo)
    }

    suspend fun getActividadesConCrudo(request: ActividadesRequest):
            Pair<List<ActividadDto>, JsonElement> {
        val crudo = red { getActividadesCrudo(request) }
        val resp = gson.fromJson(crudo, ActividadesResponse::class.java)
        // A null response or a null list both become an empty list.
        return Pair(resp?.actividades.orEmpty(), crudo)
    }

    suspend fun getRecursosConCrudo(iIdCurProg: Int): Pair<RecursosDto, JsonElement> {
        val crudo = red { getRecursosCrudo(iIdCurProg) }
        // If parsing fails, the result is an empty RecursosDto, but the raw JSON is still
        // returned.
        val parseado = runCatching { gson.fromJson(crudo, RecursosDto::class.java) }.getOrNull()
        return Pair(parseado ?: RecursosDto(null), crudo)
    }

    // --- FACHADA PÚBLICA ---
    suspend fun login(request: LoginRequest): LoginResponse = withContext(Dispatchers.IO) {
        // Goes around red, so login is never retried and does not count against MAX_CONCURRENTES.
        api.login(request)
    }
    suspend fun getInfoCredencial(): InfoCredencial = infoCredencialConCrudo().first
    suspend fun getHorario(codigoUniv: String, iCodCiclo: Int): List<ClaseDto> = red {
        getHorario(codigoUniv, iCodCiclo)
    }
    suspend fun getTemas(request: TemasRequest): TemasResponse = red { getTemas(request) }
    suspend fun getCursos(codigoUniv: String, iCodCiclo: Int): CursosResponse =
        red { getCursos(codigoUniv, iCodCiclo) }
    suspend fun getEntrega(iIddactdetprog: Int, iPersId: Int): TareaEntregaResponse =
        red { getEntrega(iIddactdetprog, iPersId) }
    suspend fun getAnuncios(codigoUniv: String): List<AnuncioDto> = red { getAnuncios(codigoUniv) }
    suspend fun getRecord(codigoUniv: String): JsonElement = red { getRecord(codigoUniv) }
    suspend fun getActividades(request: ActividadesRequest): ActividadesResponse =
        red { getActividades(request) }
    suspend fun getRecursos(iIdCurProg: Int): RecursosDto = getRecursosConCrudo(iIdCurProg).first
    suspend fun getMatrizNotas(codigoUniv: String, iCodCiclo: Int): JsonObject =
        red { getMatrizNotas(codigoUniv, iCodCiclo) }

    // --- MÉTODOS COMPUESTOS ---

    companion object {
        /** Máximo de peticiones de red a la vez en todo el cliente. */
        const val MAX_CONCURRENTES = 8

        /** Esperas entre reintentos (ms) ante IO, HTTP 429 o 5xx. */
        private val ESPERAS = longArrayOf(500L, 1500L, 3000L)
    }

    suspend fun autenticar(): Boolean {
        val c = security.obtenerCredenciales() ?: return false
        val login = login(LoginRequest(c.usuario, c.clave))
        // Persiste token+usuario primero (iPersId 0) y luego con el id de la credencial ya resuelto.
        security.guardar(login.accessToken, login.expiresIn, c.usuario, 0)
        // If this call throws, the stored id stays 0 from the save above.
        val iPersId = getInfoCredencial().iPersId
        security.guardar(login.accessToken, login.expiresIn, c.usuario, iPersId)
        return true
    }

    suspend fun horario(): List<Clase> {
        val info = getInfoCredencial()
        val codigo = info.estudiante?.firstOrNull()?.codigoUniv?.trim()

        // A missing or blank code gives an empty schedule without calling getHorario.
        if (codigo.isNullOrEmpty()) return emptyList()

        val ciclo = info.cicloVigente.iControlCicloAcad

        return Horario.mapear(getHorario(codigo, ciclo)).map { it.aDominio() }
    }

    /**
     * Identidad de la credencial en una sola lectura: devuelve el nombre (persistido en SecurityManager)
     * y el perfil ([ExtractorPerfil]) del mismo JSON.
     */
    suspend fun sincronizarIdentidad(): Pair<NombreExtraido?, PerfilExtraido?> {
        // Reutiliza el JSON de la credencial si se leyó hace menos de 120 s.
        val ya = ultimoJsonCredencial
        // The cache is used only when the earlier read is under 120 000 ms old. Otherwise the read
        // goes to the network and resets the timestamp.
        val crudo = if (ya != null && System.currentTimeMillis() - credencialCuando < 120_000L) ya
                    else red { getInfoCredencialCruda() }.also { ultimoJsonCredencial = it
                                                                credencialCuando = System.currentTimeMillis() }
        val nombre = ExtractorNombre.desdeJson(crudo)
        // When no name is extracted, whatever was stored earlier is left as it was.
        if (nombre != null) {
            security.guardarNombreExtraido(nombre.primerNombre, nombre.nombres)
            // Given names followed by surnames, space-separated, e.g. ["A","B"] + ["C"] gives "A B
            // C".
            security.guardarNombreCompleto((nombre.nombres + nombre.apellidos).joinToString(" "))
        }
        val perfil = ExtractorPerfil.desdeJson(crudo)
        return Pair(nombre, perfil)
    }

    /** Solo el nombre. Preferir [sincronizarIdentidad]. */
    suspend fun sincronizarNombre(): NombreExtraido? = sincronizarIdentidad().first

    suspend fun notas(): List<NotaCurso> = coroutineScope {
        val usuario = security.usuario()
            ?: error("Sin sesión")
        val info = getInfoCredencial()
        val iPersId = info.iPersId
        // One request runs per course, all in parallel but capped by the semaphore. A course whose
        // grades fail gives none (notasDe). Results keep the course order.
        getCursos(usuario, info.cicloVigente.iControlCicloAcad).cursos
            .map { curso -> async { notasDe(curso, iPersId) } }
            .awaitAll()
            .flatten()
            .aCursos()
    }

    internal fun aTarea(dto: ActividadDto, curso: String, ahora: Long): Tarea {
        // A missing deadline becomes 0, which puts that task first after the sort in
        // tareasPendientes.
        val limite = fechaLimite(dto) ?: 0L
        return Tarea(
            dto.id,
            curso,
            dto.titulo.trim(),
            TipoActividad.de(dto.tipoId ?: 0),
            limite,
            false,
            urgenciaDe(limite, ahora),
            HtmlLimpio.aTexto(dto.descripcionHtml),
            HtmlLimpio.seguro(dto.descripcionHtml)
        )
    }

    /** Tareas pendientes del alumno en todos sus cursos del ciclo vigente, ordenadas. */
    suspend fun tareasPendientes(): List<Tarea> = coroutineScope {
        val usuario = security.usuario()
            ?: error("Sin sesión")

        val info = getInfoCredencial()
        val iPersId = info.iPersId
        val acad = getCursos(usuario, info.cicloVigente.iControlCicloAcad)
            .cursos
        // Read once, so every task's urgency is measured against the same instant.
        val ahora = System.currentTimeMillis()
        // sortedBy is stable, so tasks with the same deadline keep their course order.
        acad.map { curso ->
            async {
                tareasPendientesCurso(this, curso, iPersId, ahora)
            }
        }
            .awaitAll()
            .flatten()
            .sortedBy { it.limiteMillis }
    }
}
