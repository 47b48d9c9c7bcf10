/*
 * Launches the host activity against a local portal in four start states and checks where the
 * splash lands. Terms not accepted shows the welcome, terms without a session shows log-in, and
 * terms with a saved session shows the dashboard. A manifest requiring a newer version blocks with
 * a button that opens the update address. Each test writes its state through ContextoLocal,
 * SecurityManager or the portal before abrir().
 */
package com.example.aulavirtualapp.ui

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.aulavirtualapp.App
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.core.security.AlmacenLlavesPrueba
import com.example.aulavirtualapp.core.security.SecurityManager
import com.example.aulavirtualapp.portal.PortalLocal
import com.example.aulavirtualapp.esperarFinDeSincronizacion
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher's splash sends each start state to its screen; a forced update blocks with its button. */
@RunWith(RobolectricTestRunner::class)
class ArranqueTest {
    /**
     * The empty rule launches nothing; ActivityScenario starts the activity and the rule only
     * queries its Compose tree.
     */
    @get:Rule val ui = createEmptyComposeRule()
    private val app: App = ApplicationProvider.getApplicationContext()

    private val portal = PortalLocal()

    /**
     * Keys come before anything builds a SecurityManager, and the portal runs before the app makes
     * requests.
     */
    @Before fun iniciar() {
        AlmacenLlavesPrueba.instalar()
        portal.iniciar().apuntarApp()
    }

    @After fun detener() {
        // Let the dashboard's start sync end (it frees Repo's lock on the main thread) before the portal stops.
        app.esperarFinDeSincronizacion(15_000)
        portal.detener()
    }

    private fun abrir(): ActivityScenario<AppHostActivity> = ActivityScenario.launch(AppHostActivity::class.java)

    @Test fun sinTerminosVaALaBienvenida() {
        abrir()
        ui.waitUntil(5_000) { ui.onAllNodesWithTag("bienvenida_textos").fetchSemanticsNodes().isNotEmpty() }
        ui.onNodeWithText("Continuar a Mewni").assertExists()
    }

    @Test fun conTerminosSinSesionVaAlLogin() {
        ContextoLocal.aceptarClickwrap(app)
        abrir()
        ui.waitUntil(5_000) { ui.onAllNodesWithText("Ingresar").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun conTerminosYSesionVaAlTablero() {
        ContextoLocal.aceptarClickwrap(app)
        // An expiry of 3600 seconds keeps the saved token readable, which the splash needs to take
        // the dashboard path.
        SecurityManager(app).guardar("tok", 3600, "70451236", 51234)
        abrir()
        ui.waitUntil(5_000) { ui.onAllNodesWithTag("tablero").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun unaVersionMinimaMayorBloqueaYActualizarAbreLaUrl() {
        ContextoLocal.aceptarClickwrap(app)
        SecurityManager(app).guardar("tok", 3600, "70451236", 51234)
        // Set before launch so the splash's first check already sees it. The blocking message
        // below quotes the version passed here.
        portal.fijarManifiesto("9.0.0", "9.0.0", "https://ejemplo.test/mewni", null)
        val escena = abrir()
        ui.waitUntil(5_000) { ui.onAllNodesWithText("Actualizar ahora").fetchSemanticsNodes().isNotEmpty() }
        ui.onNodeWithText("Hay una versión nueva obligatoria (9.0.0).").assertExists()
        ui.onNodeWithText("Actualizar ahora").performClick()
        // nextStartedActivity returns the intent the button click started, which must be a view
        // intent carrying the manifest's address.
        escena.onActivity { a ->
            val i = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, i.action)
            assertEquals("https://ejemplo.test/mewni", i.dataString)
        }
    }
}
