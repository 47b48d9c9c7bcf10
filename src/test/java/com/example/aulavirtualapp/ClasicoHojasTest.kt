/*
 * Robolectric tests that drive MainActivity against the portal set up by ConPortal, reusing
 * abrirDetalle, esperar, ventanaCon and pulsar. The bell test adds an announcement to a course,
 * syncs from the toolbar menu and checks the sheet's new-dot and the read state in memory and in
 * Room. The viewer test attaches a PDF resource to task 5102, taps it in the detail sheet and
 * captures the intent for VisorPdfActivity. It then launches that intent and checks, through the
 * Compose rule, the fallback and the chooser it offers.
 */
package com.example.aulavirtualapp

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkManager
import com.example.aulavirtualapp.ui.VisorPdfActivity
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Announcements sheet (classic AnunciosSheet) and PDF viewer (ui.VisorPdfActivity), from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ClasicoHojasTest : ConPortal() {
    /**
     * The empty rule launches nothing itself; it finds the Compose content of activities started
     * through ActivityScenario, such as the viewer.
     */
    @get:Rule val ui = createEmptyComposeRule()
    private val escenas = mutableListOf<ActivityScenario<*>>()

    @Before fun iniciar() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After fun detener() {
        escenas.forEach { it.close() }
        // Blocking on the result makes sure the cancel has been applied before the next test
        // starts.
        WorkManager.getInstance(app).cancelAllWork().result.get()
    }

    private fun abrirMain(): MainActivity {
        var act: MainActivity? = null
        // onActivity runs before launch returns, so act is already set when it is read.
        escenas += ActivityScenario.launch(MainActivity::class.java).onActivity { act = it }
        return act!!
    }

    /** A new announcement synced from the menu lights the bell; the sheet shows the portal's announcements, the new one with its dot, and marks them read. */
    @Test fun anunciosDeLaCampana() = runBlocking {
        app.cuentaDelPortal()
        // Added after the account exists, so this announcement reaches the app only through the
        // menu sync below and is the one left unread.
        portal.curso("IS0902").getAsJsonArray("anuncios").add(JsonObject().apply {
            addProperty("id", 7102); addProperty("html", "<p>Mañana no hay laboratorio.</p>"); addProperty("horas", 0)
        })
        val act = abrirMain()
        act.toolbar.menu.performIdentifierAction(R.id.accion_sincronizar, 0)
        esperar(20_000) { act.window.decorView.buscar("Todo actualizado") != null }
        // The bell lights only once the synced announcement is in act.anuncios as unread.
        esperar { act.anuncios.any { !it.leido } }
        act.toolbar.menu.performIdentifierAction(R.id.accion_anuncios, 0)
        esperar { ventanaCon("Mañana no hay laboratorio.") != null }
        // Climbs from the text's view to the row that is a direct child of contAnuncios and reads
        // that row's new-dot visibility.
        fun punto(texto: String) = generateSequence(ventanaCon(texto)) { it.parent as? View }
            .first { (it.parent as View).id == R.id.contAnuncios }.findViewById<View>(R.id.puntoNuevo).visibility
        assertEquals(View.VISIBLE, punto("Mañana no hay laboratorio."))
        assertEquals(View.GONE, punto("Traigan sus cables de red al laboratorio."))
        assertTrue(ventanaCon("La práctica 2 será el jueves.") != null)
        // Showing the sheet marks every announcement read, first in the activity's list, then in
        // Room.
        esperar { act.anuncios.all { it.leido } }
        assertTrue(app.db.notasDao().anuncios().first().all { it.leido })
    }

    /** A PDF the teacher attached opens, once downloaded, in the viewer; with no renderer on the host it shows its fallback and «Abrir con…» offers the file. */
    @Test fun visorDeUnAdjuntoPdf() {
        // The teacher attaches a PDF to the task (its bytes are the stored guide's: nothing renders them here).
        val informe = portal.curso("IS0901").getAsJsonArray("actividades").map { it.asJsonObject }.first { it["iActividadesId"].asInt == 5102 }
        informe.getAsJsonArray("recursos").add(JsonObject().apply {
            addProperty("iArchivoId", 803); addProperty("cNombre", "rubrica.pdf"); addProperty("cTipo", "application/pdf")
            addProperty("ruta", "aulavirtual/IS0901/guia_semana5.txt")
        })
        // The account is set up after the attachment is added, so the first sync already carries
        // it.
        app.cuentaDelPortal()
        val act = abrirMain()
        abrirDetalle(act, "Informe de arquitectura")
        esperar { ventanaCon("rubrica") != null }
        generateSequence(ventanaCon("rubrica")) { it.parent as? View }.first { (it.parent as View).id == R.id.contAdjuntos }.performClick()
        var visor: Intent? = null
        esperar { shadowOf(act).nextStartedActivity?.also { visor = it } != null }
        assertEquals(VisorPdfActivity::class.java.name, visor!!.component!!.className)
        // The "ruta" extra is a local file path; non-empty content shows the download finished
        // before the viewer was started.
        val archivo = File(visor!!.getStringExtra("ruta")!!)
        assertTrue(archivo.readText().isNotEmpty())

        var pantalla: VisorPdfActivity? = null
        escenas += ActivityScenario.launch<VisorPdfActivity>(visor).onActivity { pantalla = it }
        ui.waitUntil(10_000) { ui.onAllNodesWithText("No pude abrir este PDF aquí").fetchSemanticsNodes().isNotEmpty() }
        ui.onNodeWithText("Abrir con…").performClick()
        val selector = shadowOf(pantalla!!).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, selector.action)
        @Suppress("DEPRECATION") val ver = selector.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The chooser's inner intent must carry the same FileProvider URI that the test builds
        // from the same authority.
        assertEquals(FileProvider.getUriForFile(app, "${app.packageName}.archivos", archivo), ver.data)
        assertEquals("application/pdf", ver.type)
    }
}
