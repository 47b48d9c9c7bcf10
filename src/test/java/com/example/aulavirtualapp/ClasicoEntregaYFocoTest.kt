package com.example.aulavirtualapp

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkManager
import com.google.android.material.appbar.AppBarLayout
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executors
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Delivery dialog (EntregaUi) and focus timer (FocoSheet, Foco, FocoWorker), from MainActivity's detail sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ClasicoEntregaYFocoTest : ConPortal() {
    private var escena: ActivityScenario<MainActivity>? = null

    @Before fun iniciar() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.cuentaDelPortal()
    }

    @After fun detener() {
        escena?.close()
        WorkManager.getInstance(app).cancelAllWork().result.get()
    }

    private fun abrirMain(): MainActivity {
        escena = ActivityScenario.launch(MainActivity::class.java)
        var act: MainActivity? = null
        escena!!.onActivity { act = it }
        return act!!
    }

    /** The picked file is validated (over 30 MB refused), confirmed and uploaded by stages; the portal holds the delivery. */
    @Test fun entregaDesdeElDialogo() = runBlocking {
        val act = abrirMain()
        abrirDetalle(act, "Informe de arquitectura")
        val dir = File(app.filesDir, "compartir").apply { mkdirs() }
        val grande = File(dir, "video.pdf").also { RandomAccessFile(it, "rw").use { f -> f.setLength(31_000_000) } }
        val informe = File(dir, "informe.pdf").apply { writeText("%PDF-1.4 informe de arquitectura") }

        fun elegir(f: File) {
            pulsar("Subir archivo")
            val pedido = shadowOf(act).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pedido.intent.action)
            val uri = FileProvider.getUriForFile(app, "${app.packageName}.archivos", f)
            shadowOf(act).receiveResult(pedido.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        elegir(grande)
        esperar { ventanaCon("SIGEUN permite hasta 30 MB") != null }
        assertNotNull(ventanaCon("Este archivo no se puede entregar"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        abrirDetalle(act, "Informe de arquitectura")
        elegir(informe)
        esperar { ventanaCon("¿Entregar ahora?") != null }
        assertNotNull(ventanaCon("informe.pdf"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val etapas = mutableSetOf<String>()
        esperar(20_000) {
            ventanaCon("…")?.let { etapas += (it as TextView).text.toString() }
            ventanaCon("¡Tarea entregada!") != null
        }
        assertNotNull(ventanaCon("SIGEUN confirmó tu entrega."))
        esperar { ventanaCon("¡Nueva insignia!") != null || act.findViewById<View>(R.id.nav)!!.rootView.buscar("Entregaste") != null }

        val entrega = app.api.getEntrega(5102, 51234).data
        assertEquals(1, entrega?.size)
        assertTrue(app.db.actividadDao().porId(5102)!!.entregada)
        val textos = setOf("Conectando con SIGEUN…", "Subiendo tu archivo…", "Registrando la entrega…", "Confirmando con el portal…")
        assertTrue(etapas.isNotEmpty() && textos.containsAll(etapas))
    }

    /** The focus sheet starts a 25-minute session; at its end FocoWorker closes it, counts the minutes and notifies. */
    @Test fun focoYSuAvisoDeFin() = runBlocking {
        abrirDetalle(abrirMain(), "Diagrama de Gantt")
        pulsar("Modo foco")
        esperar { ventanaCon("Empezar") != null }
        pulsar("25 min")
        pulsar("Empezar")
        assertNotNull(ventanaCon("Pausar"))
        val estado = Foco.estado(app)!!
        assertEquals(25, estado.minutos)
        val trabajo = WorkManager.getInstance(app).getWorkInfosForUniqueWork("foco").get().single()
        assertFalse(trabajo.state.isFinished)

        // The 25 minutes have gone by: the session's end is now, and the worker WorkManager would run fires.
        app.getSharedPreferences("foco", 0).edit().putLong("fin", System.currentTimeMillis()).commit()
        val f = app.workManagerConfiguration.workerFactory
        val hilo = Executors.newSingleThreadExecutor()
        val listo = { _: Any?, _: Any?, _: Any? -> SettableFuture.create<Void>().apply { set(null) } }
        (f.createWorkerWithDefaultFallback(app, FocoWorker::class.java.name, WorkerParameters(trabajo.id, Data.EMPTY, trabajo.tags, WorkerParameters.RuntimeExtras(),
            0, 0, hilo, WorkManagerTaskExecutor(hilo), f, listo, listo)) as FocoWorker).doWork()
        assertNull(Foco.estado(app))
        assertEquals(25, Foco.minutosSemana(app, estado.curso))
        val aviso = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("¡Sesión terminada! 25 min enfocado", aviso.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        esperar { ventanaCon("Empezar") != null }
    }
}

/** Opens the detail sheet of [titulo] by tapping its row in MainActivity's list. */
internal fun abrirDetalle(act: MainActivity, titulo: String) {
    val lista = act.findViewById<RecyclerView>(R.id.recycler)!!
    // The hero is scrolled away and the list down to the row, as a finger does.
    act.findViewById<AppBarLayout>(R.id.appbar)!!.setExpanded(false, false)
    // Scrolled again on each try: the list may be handed new rows meanwhile.
    esperar {
        (0 until act.filasAdapter.itemCount).firstOrNull { (act.filasAdapter.filaEn(it) as? Fila.Item)?.actividad?.titulo == titulo }
            ?.let { lista.scrollToPosition(it) }
        lista.buscar(titulo) != null
    }
    generateSequence(lista.buscar(titulo)) { it.parent as? View }.first { it.parent === lista }.performClick()
    esperar { ventanaCon(titulo) != null }
}

/** Runs the main looper until [cond] holds or [ms] pass. */
internal fun esperar(ms: Long = 10_000, cond: () -> Boolean) {
    val hasta = System.currentTimeMillis() + ms
    while (!cond()) {
        check(System.currentTimeMillis() < hasta) { "No llegó a tiempo" }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** The first visible view under this one whose text contains [texto]. */
internal fun View.buscar(texto: String): View? = when {
    visibility != View.VISIBLE -> null
    this is TextView && text.contains(texto) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).buscar(texto) }
    else -> null
}

/** The view with [texto] in the dialogs shown, the newest first. */
internal fun ventanaCon(texto: String): View? =
    ShadowDialog.getShownDialogs().asReversed().filter(Dialog::isShowing)
        .firstNotNullOfOrNull { it.window?.decorView?.buscar(texto) }

/** Taps the view with [texto] in the shown dialogs. */
internal fun pulsar(texto: String) {
    checkNotNull(ventanaCon(texto)) { "No se ve «$texto»" }.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
