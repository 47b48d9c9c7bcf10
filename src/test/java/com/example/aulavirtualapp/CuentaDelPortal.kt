package com.example.aulavirtualapp

import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.core.security.AlmacenLlavesPrueba
import com.example.aulavirtualapp.portal.PortalLocal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf

/**
 * A student of the portal stand-in (started and pointed at first), logged in and synced through the app's own Repo
 * as after the log-in, the terms accepted: the dashboard and the classic screens then show the portal's data and,
 * the last sync being now, don't sync again at start. The work the sync enqueued is cancelled: what already runs
 * (a deadline reminder whose window is open starts at once) ends first, since a worker cancelled while running still
 * posts its notice, and the notices it posted are removed. Log-in and sync run off the main thread, whose looper is
 * idled meanwhile: work from App's start that holds Repo's lock may resume there.
 */
internal fun App.cuentaDelPortal(usuario: String = "70451236", clave: String = "Clave-Ana-25") {
    ContextoLocal.aceptarClickwrap(this)
    val hecho = CoroutineScope(Dispatchers.IO).async { Repo(this@cuentaDelPortal).login(usuario, clave, recordar = true); Repo(this@cuentaDelPortal).sincronizar() }
    val hasta = System.currentTimeMillis() + 120_000
    while (!hecho.isCompleted) {
        check(System.currentTimeMillis() < hasta) { "Log-in and sync did not end in 2 min (Repo's lock held?)" }
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
    }
    runBlocking { hecho.await() }
    Ajustes(this).ultimaSync = System.currentTimeMillis()
    val wm = WorkManager.getInstance(this)
    while (wm.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.RUNNING)).get().isNotEmpty() && System.currentTimeMillis() < hasta) {
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
    }
    wm.cancelAllWork().result.get()
    NotificationManagerCompat.from(this).cancelAll()
}

/**
 * A test class on the portal stand-in's data: the stand-in starts before App.onCreate, which builds the app's API
 * client from its address, and stops after the class; each test's sandbox gets the test-only keystore, and each test
 * ends once a sync that its screens started has freed Repo's lock.
 */
abstract class ConPortal {
    protected val app: App = ApplicationProvider.getApplicationContext()

    companion object {
        val portal = PortalLocal()
        @BeforeClass @JvmStatic fun iniciarPortal() { AlmacenLlavesPrueba.instalar(); portal.iniciar().apuntarApp() }
        @AfterClass @JvmStatic fun detenerPortal() = portal.detener()
    }

    @Before fun instalarAlmacen() = AlmacenLlavesPrueba.instalar()

    @After fun soltarCandado() = app.esperarFinDeSincronizacion(60_000)
}
