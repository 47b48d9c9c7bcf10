package com.example.aulavirtualapp

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkManager
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.ui.AppHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log-in (field errors, bad password, no connection, keep-session), saved accounts and log-out from the avatar menu, through AppHostActivity. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : ConPortal() {
    @get:Rule val ui = createEmptyComposeRule()
    private var escena: ActivityScenario<AppHostActivity>? = null

    @Before fun iniciar() {
        // WorkManager is one per sandbox: a sync that earlier test classes scheduled (and that holds
        // Repo's lock while it runs) is cancelled so it does not hold up this test's log-in.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        ContextoLocal.aceptarClickwrap(app)
    }

    /**
     * The dashboard's sync runs in its view model's scope on the main thread and holds Repo's lock
     * while it runs. Robolectric drops the main looper's pending work when a test ends, so a sync
     * still running then would never give the lock back and a later log-in in this sandbox would
     * wait forever: the scenario is closed (cancelling the sync) and the main looper run until the
     * sync has ended. The background work the log-in scheduled is cancelled too.
     */
    @After fun detener() {
        escena?.close()
        app.esperarFinDeSincronizacion(20_000)
        WorkManager.getInstance(app).cancelAllWork().result.get()
    }

    private fun abrirLogin() {
        escena = ActivityScenario.launch(AppHostActivity::class.java)
        esperarTexto("Ingresar")
    }

    private fun esperarTexto(texto: String) =
        ui.waitUntil(10_000) { ui.onAllNodesWithText(texto).fetchSemanticsNodes().isNotEmpty() }

    /** The view model waits 750 ms after a good log-in before it navigates: the clock is moved on while waiting. */
    private fun esperarTablero() = ui.waitUntil(20_000) {
        ui.mainClock.advanceTimeBy(100)
        ui.onAllNodesWithTag("tablero").fetchSemanticsNodes().isNotEmpty()
    }

    private fun campo(etiqueta: String) = ui.onNode(hasSetTextAction() and hasText(etiqueta))

    @Test fun erroresYLuegoEntraSinMantenerLaSesion() {
        abrirLogin()
        ui.onNodeWithText("Ingresar").performClick()
        esperarTexto("Escribe tu usuario")
        campo("Usuario").performTextInput("70451236")
        ui.onNodeWithText("Ingresar").performClick()
        esperarTexto("Escribe tu contraseña")
        campo("Contraseña").performTextInput("otra")
        ui.onNodeWithText("Ingresar").performClick()
        esperarTexto("Usuario o contraseña incorrectos")
        // On by default: turned off, the password is not kept.
        ui.onNode(isToggleable()).assertIsOn()
        ui.onNodeWithText("Mantener la sesión iniciada").performClick()
        ui.onNode(isToggleable()).assertIsOff()
        campo("Contraseña").performTextClearance()
        campo("Contraseña").performTextInput("Clave-Ana-25")
        ui.onNodeWithText("Ingresar").performClick()
        esperarTablero()
        assertEquals("70451236", app.session.usuario())
        assertFalse(app.session.recuerda())
    }

    @Test fun sinConexion() {
        abrirLogin()
        val puerto = java.net.URI(portal.url).port
        portal.detener()
        try {
            campo("Usuario").performTextInput("70451236")
            campo("Contraseña").performTextInput("Clave-Ana-25")
            ui.onNodeWithText("Ingresar").performClick()
            esperarTexto("Sin conexión a internet. Revisa tu red e inténtalo de nuevo.")
        } finally {
            portal.iniciar(puerto).apuntarApp()
        }
    }

    @Test fun cuentasGuardadasQuitarYEntrar() {
        app.session.guardarCuenta("72319904", "Clave-Bruno-25")
        app.session.guardarCuenta("70451236", "Clave-Ana-25")
        abrirLogin()
        esperarTexto("Cuentas guardadas")
        ui.onNodeWithText("319904").performTouchInput { longClick() }
        esperarTexto("¿Quitar 72319904?")
        ui.onNodeWithText("Quitar").performClick()
        ui.waitUntil(5_000) { ui.onAllNodesWithText("319904").fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf("70451236"), app.session.cuentas().map { it.usuario })
        ui.onNodeWithText("451236").performClick()
        esperarTablero()
        assertEquals("70451236", app.session.usuario())
    }

    @Test fun cerrarSesionDesdeElMenuDelAvatar() {
        // A synced account: the last sync is recent, so the dashboard does not sync.
        app.session.apply { guardar("tok", 3600, "70451236", 51234); setDuenoDatos("70451236") }
        Ajustes(app).ultimaSync = System.currentTimeMillis()
        escena = ActivityScenario.launch(AppHostActivity::class.java)
        esperarTablero()
        ui.waitUntil(10_000) { ui.onAllNodesWithContentDescription("Perfil y opciones").fetchSemanticsNodes().isNotEmpty() }
        ui.onNodeWithContentDescription("Perfil y opciones").performClick()
        ui.onNodeWithText("Cerrar sesión").performClick()
        esperarTexto("Ingresar")
        assertEquals(null, app.session.token())
    }
}
