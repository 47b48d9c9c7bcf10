/*
 * Runs the host activity against a local portal. A fresh start walks the terms, accepts them,
 * declines the personalisation sheet option by option and reaches log-in. A synced account then
 * opens a task or a dashboard tab from launch extras. cuentaSincronizada writes terms, session,
 * data owner, a recent last sync and one activity before launch, so the dashboard starts from
 * Room.
 */
package com.example.aulavirtualapp.ui

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.aulavirtualapp.ActividadEntity
import com.example.aulavirtualapp.Ajustes
import com.example.aulavirtualapp.App
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.core.security.AlmacenLlavesPrueba
import com.example.aulavirtualapp.core.security.SecurityManager
import com.example.aulavirtualapp.portal.PortalLocal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Welcome (terms, acceptance, privacy sheet, next screen) and deep links to a task and to a tab. */
@RunWith(RobolectricTestRunner::class)
class BienvenidaYEnlaceTest {
    @get:Rule val ui = createEmptyComposeRule()
    private val app: App = ApplicationProvider.getApplicationContext()
    private val portal = PortalLocal()

    /**
     * Keys first, then the portal and the app's base address, before any activity launches.
     */
    @Before fun iniciar() {
        AlmacenLlavesPrueba.instalar()
        portal.iniciar().apuntarApp()
    }

    /**
     * Stops the portal after each test so the next one starts its own.
     */
    @After fun detener() = portal.detener()

    /**
     * Polls for up to 10 s and throws if no node shows the exact text by then.
     */
    private fun esperarTexto(texto: String) =
        ui.waitUntil(10_000) { ui.onAllNodesWithText(texto).fetchSemanticsNodes().isNotEmpty() }

    @Test fun aceptarLosTerminosAbreLaHojaYSigueAlLogin() {
        ActivityScenario.launch(AppHostActivity::class.java)
        esperarTexto("Términos de Servicio")
        ui.onNodeWithText("1. Objeto y partes").assertExists()
        ui.onNodeWithText("Continuar a Mewni").performClick()
        // Checked right after the click, before waiting for the next screen, so acceptance must be
        // stored by the click itself.
        assertTrue(ContextoLocal.terminosAceptados(app))
        esperarTexto("Haz Mewni más tuyo")
        // Choosing each option separately leads to the analytics prompt, and declining it
        // continues to log-in.
        ui.onNodeWithText("Prefiero elegir cada opción").performClick()
        esperarTexto("Estadísticas anónimas de uso")
        ui.onNodeWithText("Ahora no").performClick()
        esperarTexto("Ingresar")
    }

    /** A synced account: its data are its own and the last sync is recent, so the dashboard does not sync. */
    private fun cuentaSincronizada() {
        ContextoLocal.aceptarClickwrap(app)
        // The data owner equals the session user, so the start sees no other account's data to
        // purge.
        SecurityManager(app).apply { guardar("tok", 3600, "70451236", 51234); setDuenoDatos("70451236") }
        // A last sync of now counts as recent, so the dashboard skips syncing with the portal.
        Ajustes(app).ultimaSync = System.currentTimeMillis()
        runBlocking {
            // Id 7 is the value the task-link test passes as actividad_id.
            app.db.actividadDao().insertarSiNoExiste(
                ActividadEntity(7, "Física", "Informe de péndulo", 1, System.currentTimeMillis() + 86_400_000L))
        }
    }

    @Test fun actividadIdAbreLaTareaSobreElTablero() {
        cuentaSincronizada()
        // The extra carries a Room activity id and opens that task on launch.
        val intento = Intent(app, AppHostActivity::class.java).putExtra("actividad_id", 7)
        val escena = ActivityScenario.launch<AppHostActivity>(intento)
        esperarTexto("Informe de péndulo")
        // Going back must reveal the dashboard, which shows the task was opened over it rather
        // than in its place.
        escena.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        ui.waitUntil(5_000) { ui.onAllNodesWithTag("tablero").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun pestanaAbreEsaPestanaDelTablero() {
        cuentaSincronizada()
        // The pestana extra names the tab by a string, here horario.
        ActivityScenario.launch<AppHostActivity>(Intent(app, AppHostActivity::class.java).putExtra("pestana", "horario"))
        // Checked both ways: the requested tab is selected and the default Inicio tab is not.
        ui.waitUntil(10_000) { ui.onAllNodes(hasText("Horario") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        ui.onNode(hasText("Inicio") and isSelected()).assertDoesNotExist()
    }
}
