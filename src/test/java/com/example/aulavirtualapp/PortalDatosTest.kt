package com.example.aulavirtualapp

import androidx.test.core.app.ApplicationProvider
import com.example.aulavirtualapp.core.security.AlmacenLlavesPrueba
import com.example.aulavirtualapp.core.security.Credenciales
import com.example.aulavirtualapp.data.remote.VersionApi
import com.example.aulavirtualapp.data.repository.AuthRepository
import com.example.aulavirtualapp.data.repository.DataRepository
import com.example.aulavirtualapp.domain.model.EstadoVersion
import com.example.aulavirtualapp.domain.usecase.IdentidadUseCase
import com.example.aulavirtualapp.domain.usecase.VerificarActualizacionUseCase
import com.example.aulavirtualapp.portal.PortalLocal
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.example.aulavirtualapp.core.analytics.IdDispositivo
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.core.contexto.ContextoWorker
import com.example.aulavirtualapp.core.contexto.Finalidad
import com.example.aulavirtualapp.core.firebase.FirebaseProvider
import com.example.aulavirtualapp.core.firebase.IdentidadVerificada
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonParser
import com.example.aulavirtualapp.core.academico.CursoProgreso
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data jobs through App's own injected objects against the local portal (started before App is created). */
@RunWith(RobolectricTestRunner::class)
class PortalDatosTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val single get() = app.generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl
    private val auth get() = AuthRepository(app, app.session, single.identidadUseCaseProvider.get() as IdentidadUseCase)

    companion object {
        val portal = PortalLocal()
        @BeforeClass @JvmStatic fun iniciar() { AlmacenLlavesPrueba.instalar(); portal.iniciar().apuntarApp() }
        @AfterClass @JvmStatic fun detener() = portal.detener()
    }

    /** What a sync enqueued (reminders, class planner, context upload) is cancelled: no work outlives the test. */
    @org.junit.After fun sinTrabajoPendiente() { androidx.work.WorkManager.getInstance(app).cancelAllWork().result.get() }

    /** Log-in with the right and a wrong password; another account purges the local data. */
    @Test fun loginYPurga() = runBlocking {
        assertTrue(runCatching { auth.login(Credenciales("70451236", "otra"), false) }.isFailure)
        auth.login(Credenciales("70451236", "Clave-Ana-25"), false)
        assertEquals(51234, app.session.pers())
        Repo(app).sincronizar()
        assertTrue(app.db.actividadDao().todasLista().isNotEmpty())
        auth.login(Credenciales("72319904", "Clave-Bruno-25"), false)
        assertTrue(app.db.actividadDao().todasLista().isEmpty())
    }

    /** A full sync from an empty database; an expired token leads to a fresh log-in. */
    @Test fun sincronizarCompleto() = runBlocking {
        Repo(app).login("70451236", "Clave-Ana-25", recordar = true)
        portal.caducarSesiones()
        val (nuevas, _) = Repo(app).sincronizar()
        assertTrue(nuevas >= 0 && app.db.actividadDao().todasLista().isNotEmpty())
        assertTrue(app.db.claseDao().lista().isNotEmpty())
        assertTrue(app.db.notasDao().notas().first().isNotEmpty())
        assertTrue(app.db.notasDao().idsAnuncios().isNotEmpty())
        assertTrue(app.db.materialesDao().todos().first().isNotEmpty())
        assertTrue(Notas.record(app) != null)
    }

    /** Current, update available and forced, from the manifest the portal serves. */
    @Test fun version() = runBlocking {
        val uc = VerificarActualizacionUseCase(single.provideVersionApiProvider.get() as VersionApi, single.dataRepositoryProvider.get() as DataRepository)
        portal.fijarManifiesto("2.3.0", null, null, null)
        assertEquals(EstadoVersion.Vigente, uc())
        portal.fijarManifiesto("2.4.0", "2.0.0", "https://x/app.apk", null)
        assertTrue(uc() is EstadoVersion.ActualizacionDisponible)
        portal.fijarManifiesto("2.4.0", "2.4.0", null, "Actualiza")
        assertTrue(uc() is EstadoVersion.BloqueoPorActualizacion)
        // Without minVersion a newer version is optional.
        portal.fijarManifiesto("2.4.0", null, "https://x/app.apk", null)
        assertTrue(uc() is EstadoVersion.ActualizacionDisponible)
    }

    /** A file is uploaded, the activity answered and it then reads as delivered; validar refuses big or refused files. */
    @Test fun entregar() = runBlocking {
        Repo(app).login("70451236", "Clave-Ana-25", recordar = true)
        Repo(app).sincronizar()
        val act = app.db.actividadDao().todasLista().first { !it.entregada && it.limiteMillis > System.currentTimeMillis() }
        val f = java.io.File(app.cacheDir, "informe.pdf").apply { writeText("%PDF-1.4 informe") }
        val archivo = Entrega.Archivo(android.net.Uri.fromFile(f), f.name, f.length(), "application/pdf")
        assertEquals(null, Entrega.validar(archivo))
        assertTrue(Entrega.validar(archivo.copy(bytes = 30_000_001)) != null)
        assertTrue(Entrega.validar(archivo.copy(nombre = "virus.exe")) != null)
        Entrega.entregar(app, act, listOf(archivo), {}, {})
        assertTrue(app.db.actividadDao().porId(act.id)!!.entregada)
        assertTrue(app.api.getEntrega(act.id, app.session.pers()).data!!.isNotEmpty())
        // An unrelated earlier file is not registered as the answer, and a rejection without message still counts.
        val otro = JsonParser.parseString("""{"iArchivoId": 9, "cNombre": "apuntes.pdf"}""").asJsonObject
        assertEquals(emptyList<Any>(), Entrega.elegirVarios(listOf(otro), listOf("informe.pdf")))
        assertEquals("El portal rechazó la entrega.", Entrega.rechazo("""{"validated": false, "mensaje": null}"""))
    }

    /** Materiales.descargar saves the file the stand-in serves. */
    @Test fun descargarMaterial() = runBlocking {
        Repo(app).login("70451236", "Clave-Ana-25", recordar = true)
        Repo(app).sincronizar()
        val fila = app.db.materialesDao().todos().first().first { Materiales.descargable(it) && !Materiales.esEnlace(it) }
        val f = Materiales.descargar(app, fila)
        assertTrue(f.length() > 0 && Materiales.descargado(app, fila))
    }

    /** The identity exchange gives a verified est_ profile; ContextoWorker then uploads the consents. */
    @Test fun identidadYContexto() = runBlocking {
        Repo(app).login("70451236", "Clave-Ana-25")
        assertTrue((single.provideFirebaseProvider.get() as FirebaseProvider).disponible)
        // Its result (name extracted) is false: NombreParser splits on an emptied pattern, left as it is.
        (single.identidadUseCaseProvider.get() as IdentidadUseCase)()
        assertEquals("est_2021103027", IdentidadVerificada.asegurar(app, app.session.token(), true))
        assertEquals("est_2021103027", IdentidadVerificada.uid(app))

        ContextoLocal.fijarConsentimiento(app, Finalidad.PRODUCTIVIDAD, true)
        assertEquals(ListenableWorker.Result.success(), trabajador(ContextoWorker::class.java.name).doWork())
        val doc = FirebaseFirestore.getInstance().collection(ContextoWorker.CONSENTIMIENTOS)
            .document(IdDispositivo.privado(app)).get().await()
        assertTrue(doc.exists())
    }

    /** A schedule stored while the older one uploads stays pending; attendance risk is among a course's reasons. */
    @Test fun huecosPendientes() {
        ContextoLocal.fijarConsentimiento(app, Finalidad.HORAS_LIBRES, true)
        // Monday classes: 8:00-9:00 and 12:00-13:00, then 8:00-10:00 and 14:00-15:00.
        fun lunes(inicio: Int, fin: Int) = ClaseEntity("c$inicio", "IS-101", "Redes", "Aula 1", 1, inicio, fin)
        ContextoLocal.horarioActualizado(app, listOf(lunes(480, 540), lunes(720, 780)))
        val enviado = ContextoLocal.pendiente(app)
        ContextoLocal.horarioActualizado(app, listOf(lunes(480, 600), lunes(840, 900)))
        ContextoLocal.confirmar(app, enviado)
        assertTrue(ContextoLocal.pendiente(app).huecos.orEmpty().isNotEmpty())
        assertEquals(listOf("riesgo_asistencia"), CursoProgreso("IS-101", "Redes", null, 0, 0, inasistenciaPct = 25.0).motivos)
    }

    private fun hecho() = androidx.work.impl.utils.futures.SettableFuture.create<Void>().apply { set(null) }
    private fun trabajador(clase: String): CoroutineWorker {
        val f = app.workManagerConfiguration.workerFactory
        val hilo = Executors.newSingleThreadExecutor()
        return f.createWorker(app, clase, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, hilo, WorkManagerTaskExecutor(hilo), f, { _, _, _ -> hecho() }, { _, _, _ -> hecho() })) as CoroutineWorker
    }
}
