package com.example.aulavirtualapp

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.example.aulavirtualapp.core.academico.PerfilLocal
import com.example.aulavirtualapp.core.analytics.Analitica
import com.example.aulavirtualapp.core.analytics.IdDispositivo
import com.example.aulavirtualapp.core.flags.EstadoGlobal
import com.example.aulavirtualapp.core.security.AlmacenLlavesPrueba
import com.example.aulavirtualapp.data.remote.PerfilExtraido
import com.example.aulavirtualapp.data.repository.B2BRepository
import com.example.aulavirtualapp.data.repository.SyncRepository
import com.example.aulavirtualapp.domain.model.B2BAd
import com.example.aulavirtualapp.domain.model.EstadoSync
import com.example.aulavirtualapp.portal.PortalLocal
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel
import com.example.aulavirtualapp.work.SigeunSyncWorker
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ad targeting and metrics, the background sync, notices of new data and a failing course in the sync, through App's injected objects against the local portal. */
@RunWith(RobolectricTestRunner::class)
class PortalFondoTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val single get() = app.generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl
    private val sync get() = single.syncRepositoryProvider.get() as SyncRepository
    private val fs get() = FirebaseFirestore.getInstance()
    private val avisos get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }

    companion object {
        val portal = PortalLocal()
        @BeforeClass @JvmStatic fun iniciar() { AlmacenLlavesPrueba.instalar(); portal.iniciar().apuntarApp() }
        @AfterClass @JvmStatic fun detener() = portal.detener()
    }

    @Before fun permitirAvisos() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /** What a sync enqueued (reminders, class planner, context upload) is cancelled: no work outlives the test. */
    @After fun sinTrabajoPendiente() { WorkManager.getInstance(app).cancelAllWork().result.get() }

    /** Only the ads this profile, date and slot admit, by priority; a second view the same day counts nothing. */
    @Test fun publicidadSegmentada() = runBlocking {
        PerfilLocal.guardarExtraido(app, PerfilExtraido("Ingeniería de Sistemas e Informática", "IX", "Ilo", "prueba"))
        fun anuncio(id: String, vararg campos: Pair<String, Any>) =
            fs.collection("b2b_ads").document(id).set(mapOf<String, Any>("activo" to true, "titulo" to id) + campos)
        anuncio("ilo", "sedes_target" to listOf("Ilo"), "prioridad" to 20)
        anuncio("noveno", "ciclos_target" to listOf(9), "carreras_target" to listOf("Sistemas"), "prioridad" to 10)
        anuncio("tacna", "sedes_target" to listOf("Tacna"))
        anuncio("tercero", "ciclos_target" to listOf(3))
        anuncio("vencido", "hasta" to Timestamp(Date(0)))
        anuncio("apagado", "activo" to false)
        val b2b = single.b2BRepositoryProvider.get() as B2BRepository
        val vm = PublicidadViewModel(b2b, single.analiticaProvider.get() as Analitica)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("noveno", "ilo"), vm.anuncios.value.map { it.id })

        // Monday 09:00 in Lima: the slot's end minute is out, and so is another day.
        val lunes = ZonedDateTime.of(2026, 1, 5, 9, 0, 0, 0, ZoneId.of("America/Lima")).toInstant().toEpochMilli()
        val franja = B2BAd("f", "", "f", null, null, null, 1, dias = listOf(1), franjas = listOf("08:00-10:30"))
        assertTrue(b2b.aplicaAEsteAlumno(franja, lunes))
        assertFalse(b2b.aplicaAEsteAlumno(franja, lunes + 90 * 60_000L))
        assertFalse(b2b.aplicaAEsteAlumno(franja, lunes + 86_400_000L))
        // The nightlife slot: Friday from 18:00 in Lima.
        assertTrue(EstadoGlobal.esFinDeSemanaNocturno(lunes + 4 * 86_400_000L + 9 * 3_600_000L))
        assertFalse(EstadoGlobal.esFinDeSemanaNocturno(lunes + 4 * 86_400_000L + 9 * 3_600_000L - 60_000L))

        val ilo = vm.anuncios.value.last()
        repeat(2) { vm.visto(ilo, "inicio") }
        vm.clic(ilo, "inicio")
        shadowOf(Looper.getMainLooper()).idle()
        val hoy = SimpleDateFormat("yyyyMMdd", Locale.US).apply { timeZone = TimeZone.getTimeZone("America/Lima") }.format(Date())
        val m = fs.collection("b2b_metricas").document("ilo_$hoy").get().await()
        assertEquals(listOf(1L, 1L, 1L), listOf("impresiones", "clics", "alcance_unico").map { m.getLong(it) })
    }

    /** The worker as WorkManager builds and starts it syncs and registers the install; an expired session is noticed. */
    @Test fun sincronizacionDeFondo() = runBlocking {
        Repo(app).login("70451236", "Clave-Ana-25")
        assertEquals(ListenableWorker.Result.success(), trabajador().startWork().get())
        assertTrue(app.db.actividadDao().todasLista().isNotEmpty())
        val dispositivo = fs.collection("dispositivos").document(IdDispositivo.de(app)).get().await()
        assertEquals("android", dispositivo.getString("plataforma"))
        // The portal drops the session and no password was kept: the next run can only tell the user.
        portal.caducarSesiones()
        assertEquals(ListenableWorker.Result.success(), trabajador().startWork().get())
        assertEquals(listOf("Tu sesión expiró"), avisos)
    }

    /** The first sync posts nothing; a sync that brings a new activity, grade and announcement posts one notice each. */
    @Test fun avisosDeLoNuevo() = runBlocking {
        Repo(app).login("70451236", "Clave-Ana-25")
        sync.sincronizar()
        assertEquals(emptyList<String>(), avisos)
        val curso = portal.curso("IS0901")
        curso.getAsJsonArray("actividades").add(JsonParser.parseString("""{"iActividadesId": 5105, "tema": 32,
            "iTiposActividadesId": 1, "cTiposActividadesDsc": "Tarea", "cDesTipEva": "Tarea", "cActividadesTitulo": "Informe final", "fin_horas": 40}"""))
        curso.getAsJsonObject("notas").getAsJsonObject("51234").addProperty("5102", "14")
        curso.getAsJsonArray("anuncios").add(JsonParser.parseString("""{"id": 7003, "html": "<p>Mañana no hay clase.</p>", "horas": 0}"""))
        assertEquals(1, (sync.sincronizar() as EstadoSync.Completa).tareasNuevas)
        val titulos = avisos
        assertEquals(titulos.toString(), 3, titulos.size)
        for (p in listOf("Nueva actividad en", "Nueva nota en", "Anuncio en")) assertTrue(titulos.toString(), titulos.any { p in it })
    }

    /** A course whose requests fail (after the client's retries) is counted in the result; the others' data still lands. */
    @Test fun cursoQueFallaSeInforma() = runBlocking {
        Repo(app).login("70451236", "Clave-Ana-25")
        portal.fallarCurso("IS0902")
        val estado = try { sync.sincronizar() } finally { portal.fallarCurso(null) }
        assertEquals(1, (estado as EstadoSync.Completa).cursosConError)
        val ids = app.db.actividadDao().todasLista().map { it.id }
        assertTrue(ids.toString(), 5102 in ids && 5301 in ids && ids.none { it in 5201..5203 })
    }

    private fun trabajador(): CoroutineWorker {
        val f = app.workManagerConfiguration.workerFactory
        val directo = Executor(Runnable::run)
        val hecho = { androidx.work.impl.utils.futures.SettableFuture.create<Void>().apply { set(null) } }
        return f.createWorker(app, SigeunSyncWorker::class.java.name, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, directo, WorkManagerTaskExecutor(directo), f,
            { _, _, _ -> hecho() }, { _, _, _ -> hecho() })) as CoroutineWorker
    }
}

/**
 * Idles the main looper until App's sync is no longer under way and Repo's lock is free (at most [ms]). A sync
 * started on the main thread (the dashboard and the classic list start one) holds that lock, which every later test
 * shares, until it resumes there, and goes on holding it after the dashboard's state already reads complete;
 * Robolectric drops the main looper's pending work when a test ends, so ConPortal and tests that open those screens
 * call this in @After.
 */
internal fun App.esperarFinDeSincronizacion(ms: Long) {
    val sync = (generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl).syncRepositoryProvider.get() as SyncRepository
    val candado = Repo::class.java.getDeclaredField("candado").apply { isAccessible = true }.get(null) as Mutex
    val hasta = System.currentTimeMillis() + ms
    while ((sync.estado.value is EstadoSync.EnCurso || candado.isLocked) && System.currentTimeMillis() < hasta) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
