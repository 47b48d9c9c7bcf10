/*
 * Handles login, logout and full data sync against the remote API in app.sigeun, writing results
 * into the Room DAOs, SharedPreferences and the local profile helpers. Login, the purge step of
 * logout, and sincronizar all run under the companion Mutex candado, so a purge of local data
 * never overlaps a sync's writes. sincronizar makes sure a token exists, then runs
 * sincronizarInterno; on a 401 it reconnects with the stored credentials and retries once.
 * sincronizarInterno checks who owns the local data, fetches the credential and the course list,
 * and then runs several jobs in parallel: per-course activities, the schedule, grades and
 * announcements, overdue checks and materials. All of these jobs share one Semaphore of 8 permits,
 * and afterwards old rows are pruned and the sync time is saved. Cache timestamps for topics, far
 * weeks, full rescans and the academic record live in the "cache_sync" preferences file.
 */
package com.example.aulavirtualapp

import android.content.SharedPreferences
import android.util.Log
import androidx.work.WorkManager
import com.example.aulavirtualapp.core.academico.PerfilLocal
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.data.remote.ExtractorPerfil
import com.example.aulavirtualapp.data.remote.Matricula
import com.example.aulavirtualapp.domain.usecase.purgarDatosLocales
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import retrofit2.HttpException
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * The only instance state is the App reference; the lock and the delivery map live in the
 * companion, so separate Repo instances still share them.
 */
class Repo(internal val app: App) {

    /**
     * Runs the block once and returns its result; any exception goes straight to the caller's own
     * catch blocks.
     */
    internal suspend fun <T> conReintento(bloque: suspend () -> T): T = bloque()

    // Clave de día calendario en la zona horaria de Lima
    private fun diaLima(millis: Long): Int {
        // The year is multiplied by 400 because DAY_OF_YEAR never exceeds 366, so each calendar
        // day gets a distinct key; for example, day 45 of 2024 gives 2024*400+45 = 809645.
        val calendario = Calendar.getInstance(Formato.LIMA)
        calendario.timeInMillis = millis
        return calendario.get(Calendar.YEAR) * 400 + calendario.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Samples of 40 characters or fewer are ignored, and at most 30000 characters are kept under
     * "actividades" in the private "diag" file; every Throwable is swallowed so that diagnostics
     * can never break the caller.
     */
    internal fun guardarMuestraDiagnostico(json: JsonElement) {
        try {
            val texto = json.toString()
            if (texto.length < 40) return
            app.getSharedPreferences("diag", 0).edit().putString("actividades", texto.take(30000)).apply()
        } catch (e: Throwable) {
        }
    }

    /**
     * The JSON and its save time are written in one edit so that temasGuardados always sees a
     * matching pair; any serialization failure is ignored and just means no cache.
     */
    private fun guardarTemas(prefs: SharedPreferences, hashedId: String, temas: TemasResponse) {
        runCatching {
            prefs.edit()
                .putString("temas_$hashedId", Gson().toJson(temas))
                .putLong("temas_t_$hashedId", System.currentTimeMillis())
                .apply()
        }
    }

    // Los temas guardados valen hasta 6 h y solo dentro del mismo día
    private fun temasGuardados(prefs: SharedPreferences, hashedId: String): TemasResponse? = runCatching {
        // A missing timestamp reads as 0, which is always older than 6 h (21,600,000 ms), so it
        // yields null. A copy saved at 23:00 and read at 01:00 is only 2 h old but falls on
        // another Lima day, so it is also rejected.
        val guardado = prefs.getLong("temas_t_$hashedId", 0L)
        val ahora = System.currentTimeMillis()
        if (ahora - guardado > 21_600_000L || diaLima(guardado) != diaLima(ahora)) return null
        val json = prefs.getString("temas_$hashedId", null) ?: return@runCatching null
        // Gson returns null for a "null" document and can leave the non-null Kotlin field temas
        // null, so both cases are checked before the cached value is trusted.
        val respuesta = Gson().fromJson(json, TemasResponse::class.java) as TemasResponse?
        if (respuesta == null || respuesta.temas == null) null else respuesta
    }.getOrNull()

    /**
     * The session is written twice: first with person id 0 right after login, then with iPersId
     * once getInfoCredencial returns. If the second call throws, the session keeps the new token
     * with id 0.
     */
    private suspend fun obtenerToken(usuario: String, clave: String) {
        val tokenResponse = app.sigeun.login(LoginRequest(usuario, clave))
        app.session.guardar(tokenResponse.accessToken, tokenResponse.expiresIn, usuario, 0)
        val infoCredencial = app.sigeun.getInfoCredencial()
        app.session.guardar(tokenResponse.accessToken, tokenResponse.expiresIn, usuario, infoCredencial.iPersId)
    }

    /**
     * Steps run in order under the lock. A failed login throws before the account or password is
     * stored, and the remember choice either keeps or drops the password.
     */
    suspend fun login(usuario: String, pass: String, recordar: Boolean = false): Unit = withContext(Dispatchers.IO) {
        candado.withLock {
            obtenerToken(usuario, pass)
            app.session.guardarCuenta(usuario, pass)
            if (recordar) app.session.recordar(pass) else app.session.olvidarClave()
            if (app.session.requierePurga(usuario)) {
                // When the account changed, pending work is cancelled before the purge and
                // rescheduled after it, and only then is the new owner recorded.
                WorkManager.getInstance(app).cancelAllWork()
                purgarDatosLocales(app)
                App.Companion!!.programarTrabajos(app)
                app.session.setDuenoDatos(usuario)
            }
            Ajustes(app).sesionExpiradaAvisada = false
        }
    }

    /**
     * Closing the session and cancelling work happen outside the lock, so they take effect at once
     * even during a sync; the purge and the owner reset wait for the lock so they never run
     * mid-sync.
     */
    suspend fun cerrarSesion(): Unit = withContext(Dispatchers.IO) {
        app.session.cerrar()
        WorkManager.getInstance(app).cancelAllWork()
        candado.withLock {
            purgarDatosLocales(app)
            app.session.setDuenoDatos(null)
        }
    }

    /**
     * Returns (failed courses, total courses). After a 401, a single retry happens only if
     * reconectar succeeds; a 401 on the retry, or any other HTTP code, propagates.
     */
    suspend fun sincronizar(
        alTenerTareas: (Int) -> Unit = {},
        alAvanzar: (Int, Int) -> Unit = { _, _ -> },
    ): Pair<Int, Int> = candado.withLock { withContext(Dispatchers.IO) {
        // The result of the reconnect attempt is ignored; if there is still no token, the first
        // request's 401 leads to a second reconnect attempt in the catch below.
        asegurarSesion()
        try {
            sincronizarInterno(alAvanzar, alTenerTareas)
        } catch (e: HttpException) {
            if (e.code() != 401 || !reconectar()) throw e
            sincronizarInterno(alAvanzar, alTenerTareas)
        }
    } }

    /**
     * Returns false when no user or password is stored. Only HttpException is caught, so network
     * IOExceptions reach the caller. A 401 or 422 means the credentials were rejected, so the
     * saved password is dropped.
     */
    suspend fun reconectar(): Boolean = withContext(Dispatchers.IO) {
        val usuario = app.session.usuario() ?: return@withContext false
        val clave = app.session.clave() ?: return@withContext false
        try {
            obtenerToken(usuario, clave)
            Ajustes(app).sesionExpiradaAvisada = false
            true
        } catch (e: HttpException) {
            if (e.code() == 401 || e.code() == 422) app.session.olvidarClave()
            false
        }
    }

    suspend fun asegurarSesion() {
        if (app.session.token() == null) reconectar()
    }

    private suspend fun sincronizarInterno(
        alAvanzar: (Int, Int) -> Unit,
        alTenerTareas: (Int) -> Unit = {},
    ): Pair<Int, Int> = coroutineScope {
        val api = app.sigeun
        val dao = app.db.actividadDao()

        // If no owner is recorded, local data is purged and the current user claims it. If another
        // user owns the data, the sync aborts with IllegalStateException. If the current user owns
        // it, nothing changes.
        val usuarioActual = app.session.usuario() ?: error("Sesión cerrada")
        val dueño = app.session.getDuenoDatos()
        when {
            dueño == null -> { purgarDatosLocales(app); app.session.setDuenoDatos(usuarioActual) }
            dueño != usuarioActual -> error("Los datos son de otra cuenta")
        }
        val pers = app.session.pers()

        // Con el ciclo ya conocido se piden los cursos en paralelo a la credencial
        val cicloPrevio = runCatching { PerfilLocal.cicloAcademico(app) }.getOrNull()
        // The deferred is created only when a cached cycle exists, so cursosAdelantados is
        // non-null exactly when cicloPrevio is.
        val cursosAdelantados = cicloPrevio?.let {
            async { api.cursosConCrudo(usuarioActual, it) }
        }

        val (credencial, crudaCredencial) = api.infoCredencialConCrudo()
        val codigoCiclo = credencial.cicloVigente.iControlCicloAcad

        // Each profile write is wrapped on its own, so a failure in one neither stops the sync nor
        // skips the others.
        runCatching { PerfilLocal.fijarCiclo(app, codigoCiclo) }
        runCatching { PerfilLocal.registrarPayload(app, "credencial", crudaCredencial) }
        runCatching {
            val estudiante = credencial.estudiante?.firstOrNull()
            PerfilLocal.fijarCodigo(app, estudiante?.codigoUniv)
        }

        // This runs in a separate scope with a SupervisorJob rather than as a child of
        // coroutineScope, so the sync neither waits for it nor is cancelled by its failure.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { asegurarIdentidad() }

        val limite = Semaphore(8)

        val prefs = app.getSharedPreferences(CACHE_SYNC, 0)
        val ultimoEscaneo = prefs.getLong(K_ESCANEO_COMPLETO, 0L)
        // A full rescan happens when no sync has completed yet, when the last full scan is over 12
        // h (43,200,000 ms) old, or when the K_ENLACES flag is unset. It is passed to
        // sincronizarCurso as ahora, which forces fresh topics and all weeks.
        val reEscanear = Ajustes(app).ultimaSync == 0L ||
            System.currentTimeMillis() - ultimoEscaneo > 12 * 3_600_000L ||
            !prefs.getBoolean(K_ENLACES, false)

        val jobHorario = async { sincronizarHorario(credencial, codigoCiclo) }

        // The early request is reused only if the cached cycle matches the current one; otherwise
        // it is cancelled and the courses are requested again for codigoCiclo.
        val respuestaCursos = if (cicloPrevio != null && cicloPrevio == codigoCiclo) {
            cursosAdelantados!!.await()
        } else {
            cursosAdelantados?.cancel()
            api.cursosConCrudo(usuarioActual, codigoCiclo)
        }
        val (listaCursos, crudosCursos) = respuestaCursos
        val cursos = listaCursos.cursos

        runCatching { PerfilLocal.registrarPayload(app, "cursos", crudosCursos) }

        val jobExtras = async { sincronizarNotasYAnuncios(credencial, cursos, pers, limite) }

        runCatching {
            PerfilLocal.guardarPadron(app, cursos.map { it.codigo.trim() to Horario.bonito(it.nombre) })
        }

        // The counter is atomic because courses finish concurrently; alAvanzar first receives (0,
        // n) and then receives calls from parallel coroutines on the IO dispatcher.
        val completados = AtomicInteger(0)
        alAvanzar(0, cursos.size)
        val resultados = cursos.map { curso ->
            async {
                val ok = sincronizarCurso(curso, pers, limite, reEscanear)
                alAvanzar(completados.incrementAndGet(), cursos.size)
                ok
            }
        }.awaitAll()
        // The schedule job is awaited before the first widget refresh, so the refresh sees the
        // replaced classes.
        jobHorario.await()
        runCatching { Widget.refrescar(app) }
        val cursosFallidos = resultados.count { !it }
        runCatching { alTenerTareas(cursosFallidos) }

        revisarVencidasRecientes(pers, limite)
        // This is a one-time re-check keyed by "recursos_v252"; the flag is set only if
        // revisarTodoDeNuevo does not throw, so a failure retries on the next sync.
        if (!prefs.getBoolean("recursos_v252", false)) {
            runCatching {
                app.db.materialesDao().revisarTodoDeNuevo()
                prefs.edit().putBoolean("recursos_v252", true).apply()
            }
        }
        runCatching { Materiales.sincronizar(app, limite) }
        jobExtras.await()
        // The scan time and link flag are saved only when a rescan ran and every course succeeded,
        // so any failed course keeps forcing rescans.
        if (reEscanear && resultados.all { it }) {
            prefs.edit().putLong(K_ESCANEO_COMPLETO, System.currentTimeMillis()).putBoolean(K_ENLACES, true).apply()
        }

        // The cutoff is 7 days before now (604,800,000 ms).
        dao.borrarAntiguas(System.currentTimeMillis() - 7 * 24 * 3_600_000L)
        Ajustes(app).ultimaSync = System.currentTimeMillis()
        runCatching { Widget.refrescar(app) }
        // The recalculation runs last, so it reads the notes, activities and classes written by
        // every job above.
        runCatching {
            val notas = app.db.notasDao().notas().first()
            val todas = app.db.actividadDao().todasLista()
            val clases = app.db.claseDao().lista()
            PerfilLocal.recalcularYEncolar(
                app,
                notas,
                todas,
                clases,
            )
        }

        Pair(cursosFallidos, cursos.size)
    }

    /**
     * Returns true when every topic was fetched. A 401 is rethrown so sincronizar can reconnect;
     * any other HttpException counts as success only for 404, and IOException counts as failure.
     */
    internal suspend fun sincronizarCurso(curso: CursoDto, pers: Int, limite: Semaphore, ahora: Boolean = true): Boolean {
        return try {
            val api = app.sigeun
            val dao = app.db.actividadDao()
            val prefs = app.getSharedPreferences(CACHE_SYNC, 0)
            val temas = (if (ahora) null else temasGuardados(prefs, curso.hashedId))
                ?: conReintento { obtenerTemas(limite, api, curso, pers) }
                    .also { guardarTemas(prefs, curso.hashedId, it) }
            // If the API gives no current week, week 1 is assumed.
            val semanaActual = temas.currentWeek?.semana ?: 1
            val claveLejanas = "lejanas_" + curso.hashedId
            val ahora2 = System.currentTimeMillis()
            // Las semanas lejanas se piden como mucho cada 3 h, salvo sincronización forzada
            val pedirLejanas = ahora || ahora2 - prefs.getLong(claveLejanas, 0L) > 3 * 3_600_000L
            // With current week 5, a forced sync keeps every week up to 8, including unparsed
            // weeks read as 0. An unforced sync with far weeks due keeps weeks 4 to 8, and without
            // them keeps weeks 4 to 6.
            val faltantes = temas.temas.filter { tema ->
                val semana = tema.semana.toIntOrNull() ?: 0
                semana <= semanaActual + 3 &&
                    (ahora || semana >= semanaActual - 1) &&
                    (pedirLejanas || semana <= semanaActual + 1)
            }
            // A non-zero count left after pendientesDelCurso marks the course as failed and skips
            // saving the far-weeks time.
            val fallo = AtomicInteger(0)
            val actividades = coroutineScope { pendientesDelCurso(faltantes, limite, api, curso, pers, semanaActual, fallo) }
            val nombreCurso = Horario.bonito(curso.nombre)
            for (dto in actividades) {
                val vence = fechaLimite(dto)!!
                val titulo = dto.titulo.trim()
                val insertado = dao.insertarSiNoExiste(ActividadEntity(dto.id, nombreCurso, titulo, dto.tipoId!!, vence, descripcion = dto.descripcionHtml))
                // A return value of -1 means a row with this id already exists, so only its data
                // is updated. For a new row, the context is told it was first seen, and it is
                // flagged as a new task only if an earlier sync finished, so the first sync does
                // not flag everything.
                if (insertado == -1L) {
                    dao.actualizarDatos(dto.id, nombreCurso, titulo, vence, dto.descripcionHtml)
                } else {
                    ContextoLocal.primeraVista(app, dto.id)
                    if (Ajustes(app).ultimaSync > 0L) {
                        runCatching { ContextoLocal.tareaNuevaEnCurso(app, curso.codigo) }
                    }
                }
            }
            // Submissions are checked only after the rows exist in the DAO.
            coroutineScope { revisarEntregasPendientes(actividades, dao, ahora, limite, api, pers) }
            // Reminders are scheduled from the stored entity, which includes the updates and
            // submission state written above.
            for (dto in actividades) {
                dao.porId(dto.id)?.let { Avisos.programar(app, it) }
            }
            if (pedirLejanas && fallo.get() == 0) prefs.edit().putLong(claveLejanas, ahora2).apply()
            fallo.get() == 0
        } catch (e: HttpException) {
            if (e.code() == 401) throw e
            Log.w("Sync", "Curso ${curso.codigo}: HTTP ${e.code()}")
            e.code() == 404
        } catch (e: IOException) {
            Log.e("Sync", "Curso ${curso.codigo}: ${e.javaClass.simpleName}")
            false
        }
    }

    /**
     * A student code is required for the request. The classes are replaced, reminders are planned
     * and the context is notified; any Exception is logged and swallowed, so the schedule never
     * fails the course sync.
     */
    internal suspend fun sincronizarHorario(credencial: InfoCredencial, codigoCiclo: Int) {
        try {
            val idMatricula = credencial.estudiante?.firstOrNull()?.codigoUniv?.trim()
            if (idMatricula.isNullOrEmpty()) {
                Log.w("Sync", "Sin código universitario: no se puede pedir el horario")
                return
            }
            val bloques = Horario.mapear(app.sigeun.getHorario(idMatricula, codigoCiclo))
            app.db.claseDao().reemplazar(bloques)
            PlanClases.planificar(app, true)
            ContextoLocal.horarioActualizado(app, bloques)
        } catch (e: Exception) {
            Log.w("Sync", "Horario no disponible: ${e.javaClass.simpleName}")
        }
    }

    /**
     * Each course goes to the top-level overload that takes the Repo. primerRastro is true when no
     * announcement ids are stored yet, and reciente is a cutoff 3 days back.
     */
    internal suspend fun sincronizarNotasYAnuncios(
        info: InfoCredencial,
        cursos: List<CursoDto>,
        pers: Int,
        limite: Semaphore,
    ): Unit = coroutineScope {
        val dao = app.db.notasDao()
        val primerRastro = dao.idsAnuncios().isEmpty()
        val reciente = System.currentTimeMillis() - 3 * 24 * 3_600_000L
        cursos.map { curso ->
            async {
                sincronizarNotasYAnuncios(this@Repo, curso, dao, pers, limite, primerRastro, reciente)
            }
        }.awaitAll()
        val prefs = app.getSharedPreferences(CACHE_SYNC, 0)
        // The academic record is refreshed when none is stored or when the last fetch was 12 h or
        // more ago.
        val faltaRegistro = Notas.record(app) == null ||
            System.currentTimeMillis() - prefs.getLong(K_RECORD, 0L) >= 12 * 3_600_000L
        if (!faltaRegistro) return@coroutineScope
        // The timestamp is saved only if the fetch and parse do not throw. The inner runCatching
        // stops profile-extraction errors from blocking it, and a missing student code exits
        // without saving the timestamp.
        runCatching {
            val idUniv = info.estudiante?.firstOrNull()?.codigoUniv?.trim() ?: return@runCatching
            val cruda = conReintento { obtenerJsonSigeun(this@Repo, idUniv) }
            val registro = Notas.leerRecord(cruda)
            registro?.let { Notas.guardarRecord(app, it) }
            runCatching {
                PerfilLocal.guardarVeces(app, Matricula.veces(cruda, info.cicloVigente.iControlCicloAcad))
                PerfilLocal.registrarPayload(app, "record", cruda)
                PerfilLocal.guardarExtraido(app, ExtractorPerfil.desdeJson(cruda), true)
            }
            prefs.edit().putLong(K_RECORD, System.currentTimeMillis()).apply()
        }
    }

    /**
     * Checks activities with tipoId 1 that are not delivered and whose deadline passed less than 3
     * days (259,200,000 ms) ago, all in parallel.
     */
    private suspend fun revisarVencidasRecientes(pers: Int, limite: Semaphore) = coroutineScope {
        val dao = app.db.actividadDao()
        val ahora = System.currentTimeMillis()
        dao.todasLista()
            .filter { it.tipoId == 1 && !it.entregada && it.limiteMillis < ahora && ahora - it.limiteMillis < 3 * 24 * 3_600_000L }
            .map { async { revisarEntregaVencida(dao, it, limite, pers) } }
            .awaitAll()
    }

    companion object {
        /**
         * It lives in the companion, so one lock is shared by every Repo in the process.
         */
        private val candado = Mutex()

        @JvmField
        internal val ENTREGA_REVISADA = ConcurrentHashMap<Int, Long>()

        /**
         * These keys are all stored in the CACHE_SYNC preferences file, alongside the per-course
         * "temas_" and "lejanas_" entries.
         */
        private const val CACHE_SYNC = "cache_sync"
        private const val K_RECORD = "record_cuando"
        private const val K_ESCANEO_COMPLETO = "escaneo_completo"
        private const val K_ENLACES = "enlaces_v252"
    }
}
