package com.example.aulavirtualapp.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import com.example.aulavirtualapp.ConPortal
import com.example.aulavirtualapp.Repo
import com.example.aulavirtualapp.cuentaDelPortal
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The nickname from the avatar menu and the announcements from the bell, on the portal's data. */
@RunWith(RobolectricTestRunner::class)
class AvatarYAnunciosTest : ConPortal() {
    @get:Rule val ui = createEmptyComposeRule()
    private var escena: ActivityScenario<AppHostActivity>? = null

    @Before fun iniciar() {
        app.cuentaDelPortal()
    }

    /** Closing the screen cancels its view models' work, which may hold Repo's lock (ConPortal then waits for it). */
    @After fun detener() { escena?.close() }

    private fun abrirTablero() {
        escena = ActivityScenario.launch(AppHostActivity::class.java)
        ui.waitUntil(15_000) { ui.onAllNodesWithTag("tablero").fetchSemanticsNodes().isNotEmpty() }
        ui.waitUntil(15_000) { ui.onAllNodesWithTag("tablero_cargando").fetchSemanticsNodes().isEmpty() }
    }

    private fun esperarTexto(texto: String, sub: Boolean = false) =
        ui.waitUntil(10_000) { ui.onAllNodesWithText(texto, substring = sub).fetchSemanticsNodes().isNotEmpty() }

    private fun sinLeer() = runBlocking { app.db.notasDao().anuncios().first().count { !it.leido } }

    /** Avatar menu, "Cambiar cómo te llamamos", "Vale", save: kept by SecurityManager and used by the greeting. */
    @Test fun apodoDesdeElMenuDelAvatar() {
        abrirTablero()
        ui.onNodeWithContentDescription("Perfil y opciones").performClick()
        ui.onNodeWithText("Cambiar cómo te llamamos").performClick()
        esperarTexto("¿Cómo te llamamos?")
        ui.onNode(hasSetTextAction()).performTextInput("Vale")
        ui.onNodeWithText("Guardar").performClick()
        // The greeting's title, "<saludo>, Vale".
        esperarTexto(", Vale", sub = true)
        assertEquals("Vale", app.session.apodo())
    }

    /** The bell tells the unread announcements, opens their sheet, and closing it marks them read. */
    @Test fun campanaAbreLosAnunciosYLosMarcaLeidos() {
        // The first sync takes what the portal had as read: the teacher publishes one more.
        portal.curso("IS0902").getAsJsonArray("anuncios")
            .add(JsonParser.parseString("""{"id": 7102, "html": "<p>El lunes no hay laboratorio.</p>", "horas": 0}"""))
        runBlocking { Repo(app).sincronizar() }
        assertEquals(1, sinLeer())
        abrirTablero()
        ui.onNodeWithContentDescription("Anuncios, 1 sin leer").performClick()
        esperarTexto("1 nuevo")
        esperarTexto("El lunes no hay laboratorio.")
        Espresso.pressBack()
        ui.waitUntil(10_000) { ui.onAllNodesWithContentDescription("Anuncios").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0, sinLeer())
    }
}
