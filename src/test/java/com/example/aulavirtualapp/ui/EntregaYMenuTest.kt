/*
 * Runs two dashboard flows under Robolectric: handing in a file from a task's detail, and using
 * the avatar menu. Each test starts AppHostActivity itself and waits for the Compose screen by
 * text or tag. Each test then checks effects outside the UI. For the delivery, these are the
 * portal API's record and the Room row. For the menu, these are the saved preference, the posted
 * notification and the next started activity. The file picker is never shown; the test answers its
 * request directly through the activity's shadow.
 */
package com.example.aulavirtualapp.ui

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import com.example.aulavirtualapp.AjustesActivity
import com.example.aulavirtualapp.ConPortal
import com.example.aulavirtualapp.cuentaDelPortal
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A delivery submitted from the task's detail and the avatar menu, from the launcher on the portal's data. */
@RunWith(RobolectricTestRunner::class)
class EntregaYMenuTest : ConPortal() {
    /**
     * An empty rule launches nothing, so each test must start its own ActivityScenario before
     * querying nodes.
     */
    @get:Rule val ui = createEmptyComposeRule()

    @Before fun iniciar() {
        // This must run before any launch, so the first screen already loads the portal's account.
        app.cuentaDelPortal()
    }

    /**
     * The match is by substring and waits up to 10 s. If no node appears, waitUntil throws and the
     * test fails.
     */
    private fun esperarTexto(texto: String) =
        ui.waitUntil(10_000) { ui.onAllNodesWithText(texto, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** A PDF handed back by the file picker is confirmed, sent in stages and lands in the portal as the task's delivery. */
    @Test fun entregarUnArchivoDesdeElDetalle() {
        // The file must lie under a path the provider exposes for this authority, or getUriForFile
        // throws.
        val pdf = File(app.filesDir, "compartir/informe_lab4.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4 tablas de rutas") }
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.archivos", pdf)
        // The extra opens the app straight on task 5202, whose title is awaited next.
        val escena = ActivityScenario.launch<AppHostActivity>(Intent(app, AppHostActivity::class.java).putExtra("actividad_id", 5202))
        esperarTexto("Laboratorio 4: tablas de rutas")
        ui.onNodeWithText("Entregar tarea").performClick()
        ui.onNodeWithText("Elegir archivo").performClick()
        // The picker request stays pending on the shadow; it is answered with RESULT_OK and the
        // content URI, as a real picker would.
        escena.onActivity { a ->
            val pedido = shadowOf(a).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pedido.intent.action)
            shadowOf(a).receiveResult(pedido.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        // The confirmation must show the picked file's name before anything is sent.
        esperarTexto("¿Enviar esta entrega?")
        ui.onNodeWithText("informe_lab4.pdf").assertExists()
        ui.onNodeWithText("Enviar al aula virtual").performClick()
        esperarTexto("¡Entregado!")
        // Both the remote delivery and the local flag are checked. runBlocking is needed because
        // these calls suspend.
        assertTrue(runBlocking { !app.api.getEntrega(5202, 51234).data.isNullOrEmpty() })
        assertTrue(runBlocking { app.db.actividadDao().porId(5202)!!.entregada })
    }

    /** The avatar menu saves the other theme, posts the test notification and opens the settings. */
    @Test fun menuDelAvatar() {
        // This is granted before launch, so the test notification can be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val escena = ActivityScenario.launch(AppHostActivity::class.java)
        ui.waitUntil(10_000) { ui.onAllNodesWithTag("tablero").fetchSemanticsNodes().isNotEmpty() }
        // The menu is reopened before each entry, and the entry's own text is awaited.
        fun menu(texto: String) {
            ui.onNodeWithContentDescription("Perfil y opciones").performClick()
            esperarTexto(texto)
        }
        // The entry names the mode to switch to. After choosing light, CLARO is saved and the
        // reopened menu offers "Modo oscuro", which is the wait made next.
        menu("Modo claro")
        ui.onNodeWithText("Modo claro", substring = true).performClick()
        assertEquals("CLARO", app.getSharedPreferences("mewni_tema", 0).getString("modo", null))
        menu("Modo oscuro")
        ui.onNodeWithText("Probar sonido de avisos").performClick()
        val avisos = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification must have been posted, with this title.
        assertEquals(listOf("Así suenan tus avisos"), avisos.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() })
        menu("Ajustes y avisos")
        ui.onNodeWithText("Ajustes y avisos").performClick()
        // nextStartedActivity takes the intent the settings entry started.
        escena.onActivity { assertEquals(AjustesActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className) }
    }
}
