package com.example.aulavirtualapp.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import com.example.aulavirtualapp.ConPortal
import com.example.aulavirtualapp.cuentaDelPortal
import com.example.aulavirtualapp.esperarFinDeSincronizacion
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home tab, type chips, delivered and undo, task detail, from the launcher on the portal's data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InicioTabTest : ConPortal() {
    @get:Rule val ui = createEmptyComposeRule()
    private var escena: ActivityScenario<AppHostActivity>? = null

    @Before fun iniciar() {
        app.cuentaDelPortal()
        escena = ActivityScenario.launch(AppHostActivity::class.java)
        ui.waitUntil(15_000) { ui.onAllNodesWithTag("tablero").fetchSemanticsNodes().isNotEmpty() }
        ui.waitUntil(15_000) { ui.onAllNodesWithTag("tablero_cargando").fetchSemanticsNodes().isEmpty() }
    }

    /** Closing the screen cancels its view models' work, which may hold Repo's lock (ConPortal then waits for it). */
    @After fun detener() { escena?.close() }

    private fun esperarTexto(texto: String) =
        ui.waitUntil(15_000) { ui.onAllNodesWithText(texto).fetchSemanticsNodes().isNotEmpty() }

    private fun hay(texto: String) = ui.onAllNodesWithText(texto).fetchSemanticsNodes().isNotEmpty()

    /** The home tab's list (the type chips are a list of their own, across). */
    private val lista = hasScrollToKeyAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    private fun verEnLista(texto: String) = ui.onNode(lista).performScrollToNode(hasText(texto, substring = true))

    /** A row of the task list (an accordion, open or closed), not the summary's entry of the same task. */
    private val enFila = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.StateDescription))

    private fun filas(titulo: String) = ui.onAllNodes(hasText(titulo) and enFila).fetchSemanticsNodes().size

    private fun entregada(id: Int) = runBlocking { app.db.actividadDao().porId(id)!!.entregada }

    /** The summary (urgent count, next class, career progress from the grades, sync state); pulling down syncs with the portal. */
    @Test fun resumenYTirarParaSincronizar() {
        esperarTexto("1 urgente")
        esperarTexto("7 de 11 créditos")
        esperarTexto("Actualizado ahora")
        assert(hay("SIGUIENTE CLASE") || hay("EN CLASE AHORA"))
        portal.curso("IS0903").getAsJsonArray("actividades").add(JsonParser.parseString(
            """{"iActividadesId": 5302, "tema": 51, "iTiposActividadesId": 1, "cTiposActividadesDsc": "Tarea",
               "cDesTipEva": "Tarea", "cActividadesTitulo": "Acta de constitución", "fin_horas": 90}"""))
        // A pull while the start's own sync still runs only joins it: pulled again until the new task is in.
        ui.waitUntil(30_000) {
            ui.onNode(lista).performTouchInput { swipeDown() }
            app.esperarFinDeSincronizacion(10_000)
            runBlocking { app.db.actividadDao().porId(5302) } != null
        }
        verEnLista("Acta de constitución")
    }

    /** The "Foros" chip leaves only the forum in the list; "Todo" brings the others back. */
    @Test fun filtrarPorTipo() {
        verEnLista("Foros ")
        ui.onNodeWithText("Foros ", substring = true).performClick()
        ui.onNode(lista).performScrollToNode(hasText("Foro: patrones que usarías") and enFila)
        assertEquals(0, filas("Informe de arquitectura"))
        ui.onNodeWithText("Todo ", substring = true).performClick()
        ui.onNode(lista).performScrollToNode(hasText("Informe de arquitectura") and enFila)
    }

    /** The button opens the first task; marked delivered and undone there, the database follows both ways. */
    @Test fun marcarEntregadaYDeshacer() {
        ui.onNodeWithContentDescription("Entregar tarea").performClick()
        esperarTexto("Marcar como entregada")
        ui.onNodeWithText("Marcar como entregada").performClick()
        esperarTexto("Deshacer entrega")
        assertEquals(true, entregada(5202))
        ui.onNodeWithText("Deshacer entrega").performClick()
        esperarTexto("Marcar como entregada")
        assertEquals(false, entregada(5202))
    }

    /** The summary's entry of a task opens its detail with the portal's description and the teacher's link. */
    @Test fun detalleDeLaTarea() {
        val resumen = hasText("Informe de arquitectura") and !enFila
        ui.onNode(lista).performScrollToNode(resumen)
        ui.onNode(resumen).performClick()
        esperarTexto("Indicaciones del docente")
        ui.waitUntil(5_000) { ui.onAllNodesWithText("Suban el informe en PDF", substring = true).fetchSemanticsNodes().isNotEmpty() }
        esperarTexto("https://plantillas.example/informe")
        assertNotNull(runBlocking { app.db.actividadDao().porId(5102) }!!.descripcion)
    }
}
