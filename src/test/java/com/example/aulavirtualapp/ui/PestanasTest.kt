/*
 * Drives the calendar, timetable, grades and material tabs under Robolectric on a fixed screen
 * size. Each test launches AppHostActivity and picks its tab by selectable text. It then checks
 * Compose semantics, chooser intents taken from the app's shadow, and files under filesDir.
 * esperar idles the main looper between checks, so work finishing there can show up. elegido
 * unwraps the intent inside the last chooser. titulo rebuilds the month header the calendar should
 * show.
 */
package com.example.aulavirtualapp.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTouchInput
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import com.example.aulavirtualapp.ConPortal
import com.example.aulavirtualapp.Formato
import com.example.aulavirtualapp.Repo
import com.example.aulavirtualapp.cuentaDelPortal
import com.google.gson.JsonParser
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Calendar, timetable, grades and material tabs of the dashboard, on the portal's data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class PestanasTest : ConPortal() {
    /**
     * No activity is launched by the rule; abrirPestana starts one for each test.
     */
    @get:Rule val ui = createEmptyComposeRule()

    @Before fun iniciar() {
        // FileProvider keeps its roots in a static cache: each test's sandbox has its own files dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Runs after the cache is cleared, so the account is set before any launch.
        app.cuentaDelPortal()
    }

    private fun esperarTexto(texto: String) =
        ui.waitUntil(10_000) { ui.onAllNodesWithText(texto, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Matching the text together with isSelectable targets the tab itself and not other nodes with
     * the same words.
     */
    private fun abrirPestana(nombre: String) {
        ActivityScenario.launch(AppHostActivity::class.java)
        ui.waitUntil(10_000) { ui.onAllNodes(hasText(nombre) and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        ui.onNode(hasText(nombre) and isSelectable()).performClick()
    }

    /** Waits running the main looper too, where the view models go on after their work off it. */
    private fun esperar(cond: () -> Boolean) = ui.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); cond() }

    /** What the last chooser sent offers to share or open. */
    private fun elegido(): Intent {
        // Started intents are popped one by one until a chooser turns up. Others are discarded,
        // and the wait ends when the sequence yields a chooser.
        var elegido: Intent? = null
        esperar {
            elegido = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            elegido != null
        }
        // The chooser carries the real share or view intent in EXTRA_INTENT, and that inner intent
        // is returned.
        return elegido!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    /**
     * Adding months through Calendar rolls the year. From December, mas = 1 gives the next year's
     * first month with the year plus one. The month name's first letter is uppercased to match the
     * header.
     */
    private fun titulo(mas: Int) = Calendar.getInstance(Formato.LIMA).apply { add(Calendar.MONTH, mas) }.let {
        it.getDisplayName(Calendar.MONTH, Calendar.LONG, Formato.ES).replaceFirstChar { c -> c.uppercase() } + " " + it.get(Calendar.YEAR)
    }

    /** Months back and forth, and the day of a deadline lists that task. */
    @Test fun calendarioMesesYTareasDelDia() {
        abrirPestana("Calendario")
        esperarTexto(titulo(0))
        ui.onNodeWithContentDescription("Mes siguiente").performClick()
        esperarTexto(titulo(1))
        ui.onNodeWithContentDescription("Ir a hoy").performClick()
        esperarTexto(titulo(0))
        // Task 5301's deadline decides whether to move one month forward. Only a single step
        // forward is taken.
        val limite = Calendar.getInstance(Formato.LIMA).apply { timeInMillis = runBlocking { app.db.actividadDao().porId(5301)!!.limiteMillis } }
        if (limite.get(Calendar.MONTH) != Calendar.getInstance(Formato.LIMA).get(Calendar.MONTH)) ui.onNodeWithContentDescription("Mes siguiente").performClick()
        val n = limite.get(Calendar.DAY_OF_MONTH)
        // The trailing comma keeps "Día 1," from matching the state "Día 12, …".
        val celdas = ui.onAllNodes(SemanticsMatcher("día $n") { it.config.getOrNull(SemanticsProperties.StateDescription)?.startsWith("Día $n,") == true })
        // A number can also show among the neighbouring months' days: this month's is the later one for late days.
        celdas[if (n > 15) celdas.fetchSemanticsNodes().size - 1 else 0].performClick()
        // The chosen day's list must open and must not include the lab task.
        esperarTexto("Diagrama de Gantt")
        ui.onNodeWithText("Laboratorio 4: tablas de rutas").assertDoesNotExist()
    }

    /** A day chip shows that day's classes; sharing sends the timetable picture. */
    @Test fun horarioDiasYCompartir() {
        abrirPestana("Horario")
        // The chip is found by its click label rather than by its text.
        ui.onNode(SemanticsMatcher("Lunes") { it.config.getOrNull(SemanticsActions.OnClick)?.label == "Lunes" }).performClick()
        // During Monday's class the header speaks of it instead.
        ui.waitUntil(10_000) { ui.onAllNodes(hasText("El lunes tienes 1 clase", substring = true) or hasText("Estás en", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Monday's class shows its room.
        ui.onNodeWithText("Aula 205").assertExists()
        ui.onNodeWithText("Compartir 📤").performClick()
        // The chooser wraps a PNG share, and its stream must be readable and non-empty through the
        // content resolver.
        val enviado = elegido()
        assertEquals("image/png", enviado.type)
        val imagen = enviado.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertTrue(app.contentResolver.openInputStream(imagen)!!.use { it.readBytes().size } > 0)
    }

    /** The weighted record, and per course its average and what it still needs to pass. */
    @Test fun notasPromediosYRecord() {
        abrirPestana("Notas")
        esperarTexto("Promedio ponderado")
        // These figures come from the portal's grades, as shown on the tab's header.
        ui.onNodeWithText("14.1").assertExists()
        ui.onNodeWithText("7 de 11 créditos · 63 % de la carrera").assertExists()
        // The course card with this line sits further down, so the scrollable list is moved until
        // it is composed.
        ui.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Necesitas 9.8 de promedio en las 2 que faltan"))
        // The average is exposed only as a content description, not as visible text.
        ui.onNodeWithContentDescription("Promedio 12.0 de 20; se aprueba con 11").assertExists()
    }

    /** Search, course filter, download and open, share, delete, download all and free the space. */
    @Test fun materialBuscarBajarCompartirBorrar() {
        // A file in a second course, so the course chips show.
        portal.curso("IS0902").getAsJsonArray("actividades")[1].asJsonObject.add("recursos", JsonParser.parseString(
            """[{"iArchivoId": 803, "cNombre": "rutas.txt", "cTipo": "text/plain", "ruta": "aulavirtual/IS0902/rutas.txt"}]"""))
        // Syncing after editing the portal, and before launch, puts file 803 in the database that
        // the tab reads.
        runBlocking { Repo(app).sincronizar() }
        abrirPestana("Material")
        esperarTexto("arquitectura")
        ui.onNode(hasSetTextAction()).performTextInput("guia")
        // The query hides the material that does not match.
        ui.waitUntil(5_000) { ui.onAllNodesWithText("arquitectura").fetchSemanticsNodes().isEmpty() }
        ui.onNodeWithText("guia_semana5").assertExists()
        ui.onNode(hasSetTextAction()).performTextClearance()
        // The course name can appear on several nodes; the first one is taken as the chip.
        // Filtering by it leaves only "rutas".
        ui.onAllNodesWithText("Redes y Comunicaciones").onFirst().performClick()
        ui.waitUntil(5_000) { ui.onAllNodesWithText("guia_semana5").fetchSemanticsNodes().isEmpty() }
        ui.onNodeWithText("rutas").assertExists()
        ui.onNodeWithText("Todos").performClick()
        esperarTexto("arquitectura")

        // Downloads are stored as "<id>_<name>", here 802 and arquitectura.txt.
        val guardado = File(app.filesDir, "materiales/802_arquitectura.txt")
        ui.onNodeWithText("arquitectura").performClick()
        // The tap downloads the file and then offers it through a view chooser; the file is read
        // only after that chooser appears.
        assertEquals(Intent.ACTION_VIEW, elegido().action)
        assertTrue(guardado.readText().startsWith("Diapositivas"))
        // A long press opens the item's actions; Compartir sends ACTION_SEND.
        ui.onNodeWithText("arquitectura").performTouchInput { longClick() }
        ui.onNodeWithText("Compartir").performClick()
        assertEquals(Intent.ACTION_SEND, elegido().action)
        ui.onNodeWithText("arquitectura").performTouchInput { longClick() }
        ui.onNodeWithText("Borrar del teléfono").performClick()
        // Deletion finishes on the main looper, which esperar runs.
        esperar { !guardado.exists() }

        ui.onNodeWithText("Bajar todo (2)").performClick()
        // Downloading everything recreates both files, 801 and 802.
        esperar { guardado.exists() && File(app.filesDir, "materiales/801_guia_semana5.txt").exists() }
        // The storage entry is reached by the key of the first scrollable list.
        ui.onAllNodes(hasScrollToKeyAction()).onFirst().performScrollToKey("espacio")
        esperar { ui.onAllNodesWithText("toca para liberar", substring = true).fetchSemanticsNodes().isNotEmpty() }
        ui.onNodeWithText("toca para liberar", substring = true).performClick()
        esperarTexto("Espacio liberado")
        // After freeing, the materials folder exists but holds no files.
        assertEquals(emptyList<String>(), File(app.filesDir, "materiales").list()!!.toList())
    }
}
