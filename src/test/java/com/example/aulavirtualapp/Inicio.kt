package com.example.aulavirtualapp

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.core.security.AlmacenLlavesPrueba
import com.example.aulavirtualapp.portal.PortalLocal
import java.io.File
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (not a test; surefire's default patterns leave it out): the portal stand-in up,
 * the manifest's launcher activity started with App as the application, a PNG of the screen under
 * target/ and its texts printed. `-Dinicio.usuario=… -Dinicio.clave=…` also accepts the terms and
 * logs in with that account, then shows the next screen.
 */
@RunWith(AnfitrionRobolectric::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class Inicio {
    @get:Rule val ui = createEmptyComposeRule()
    private lateinit var actividad: android.app.Activity

    companion object {
        private val portal = PortalLocal()

        // Before App.onCreate, which builds the app's API client from aula.portal.
        @JvmStatic @BeforeClass fun portalArriba() {
            AlmacenLlavesPrueba.instalar()
            portal.iniciar().apuntarApp()
        }
    }

    @Test fun iniciar() {
        val app: App = ApplicationProvider.getApplicationContext()
        val usuario = System.getProperty("inicio.usuario")
        if (usuario != null) ContextoLocal.aceptarClickwrap(app)
        val lanzador = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        println("Lanzador: ${lanzador.component?.className} (aplicación ${app.javaClass.name})")
        ActivityScenario.launch<android.app.Activity>(lanzador).use { escena ->
            escena.onActivity { actividad = it }
            esperar(); mostrar("inicio")
            if (usuario != null) {
                ui.waitUntil(10_000) { ui.onAllNodesWithText("Ingresar").fetchSemanticsNodes().isNotEmpty() }
                ui.onNode(hasSetTextAction() and hasText("Usuario")).performTextInput(usuario)
                ui.onNode(hasSetTextAction() and hasText("Contraseña")).performTextInput(System.getProperty("inicio.clave", ""))
                ui.onAllNodesWithText("Ingresar")[0].performClick()
                esperar(); mostrar("tras-login")
            }
        }
        portal.detener()
    }

    /**
     * Until the screen has settled (at least 4 s, at most 60 s): neither the log-in's overlay ("… tu aula…")
     * nor the dashboard's loading state (tag tablero_cargando) shows, for a second in a row.
     */
    private fun esperar() {
        val inicio = System.currentTimeMillis()
        var quieta = 0
        while (System.currentTimeMillis() - inicio < 60_000 && (System.currentTimeMillis() - inicio < 4_000 || quieta < 10)) {
            ui.mainClock.advanceTimeBy(200); ui.waitForIdle(); Thread.sleep(100)
            val cargando = ui.onAllNodesWithTag("tablero_cargando", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() ||
                ui.onAllNodesWithText("tu aula…", substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            quieta = if (cargando) 0 else quieta + 1
        }
        ui.waitForIdle()
    }

    private fun mostrar(nombre: String) {
        val png = File("target/pantalla-$nombre.png")
        val vista = actividad.window.decorView
        val bmp = Bitmap.createBitmap(vista.width, vista.height, Bitmap.Config.ARGB_8888)
        vista.draw(android.graphics.Canvas(bmp))
        png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Pantalla '$nombre' (${png.absolutePath}, ${bmp.width}x${bmp.height}):")
        val nodos = ui.onAllNodes(androidx.compose.ui.test.SemanticsMatcher("todo") { true }, useUnmergedTree = true).fetchSemanticsNodes()
        for (n in nodos) {
            n.config.getOrNull(SemanticsProperties.TestTag)?.let { println("  [tag] $it") }
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  " + it.text.replace("\n", " ")) }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) println("  [campo] " + it.text) }
        }
    }
}
