package com.example.aulavirtualapp.ui

import android.content.Intent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.example.aulavirtualapp.ConPortal
import com.example.aulavirtualapp.Materiales
import com.example.aulavirtualapp.core.analytics.IdDispositivo
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.core.contexto.Finalidad
import com.example.aulavirtualapp.core.firebase.FirebaseProvider
import com.example.aulavirtualapp.cuentaDelPortal
import com.example.aulavirtualapp.data.repository.TareasRepository
import com.example.aulavirtualapp.esperarFinDeSincronizacion
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's search, privacy, coupons, achievements and comments sheets and the diagnostics view, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class HojasTest : ConPortal() {
    @get:Rule val ui = createEmptyComposeRule()
    private val fs get() = FirebaseProvider(app).firestore!!

    @Before fun iniciar() {
        app.cuentaDelPortal()
    }

    @After fun detener() {
        app.esperarFinDeSincronizacion(15_000)
        WorkManager.getInstance(app).cancelAllWork().result.get()
    }

    private fun abrirTablero() {
        ActivityScenario.launch(AppHostActivity::class.java)
        ui.waitUntil(20_000) { ui.onAllNodesWithTag("tablero").fetchSemanticsNodes().isNotEmpty() }
        ui.waitUntil(10_000) { ui.onAllNodesWithTag("tablero_cargando").fetchSemanticsNodes().isEmpty() }
        esperarTexto("Perfil y opciones", porDescripcion = true)
    }

    private fun esperarTexto(texto: String, porDescripcion: Boolean = false) = ui.waitUntil(10_000) {
        (if (porDescripcion) ui.onAllNodes(hasContentDescription(texto))
        else ui.onAllNodesWithText(texto)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun menu(opcion: String) {
        ui.onNodeWithContentDescription("Perfil y opciones").performClick()
        esperarTexto(opcion)
        ui.onNodeWithText(opcion).performClick()
    }

    /** A query finds the portal's task and material; tapping the material downloads it and opens it in another app. */
    @Test fun buscarTareaYMaterial() {
        abrirTablero()
        ui.onNodeWithContentDescription("Buscar").performClick()
        ui.waitUntil(10_000) { ui.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        ui.onNode(hasSetTextAction()).performTextInput("arquitectura")
        // The task's row (its course and deadline under the title), not the dashboard's own mention of it.
        ui.waitUntil(10_000) {
            ui.onAllNodes(hasText("Informe de arquitectura") and hasText("Ingeniería de Software II · vence", substring = true))
                .fetchSemanticsNodes().isNotEmpty()
        }
        ui.onNode(hasText("arquitectura") and !hasSetTextAction()).performClick()
        val archivo = Materiales.local(app, 802, "arquitectura.txt")
        ui.waitUntil(10_000) { archivo.exists() }
        assertTrue(archivo.readText().startsWith("Diapositivas"))
        // Before it, the dashboard asks for the location permission.
        var abierto: Intent? = null
        ui.waitUntil(5_000) {
            abierto = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            abierto != null
        }
        val ver = abierto!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_VIEW, "text/plain"), listOf(ver.action, ver.type))
    }

    /** Turning a purpose off in the privacy sheet stores it off, with its revocation pending to send. */
    @Test fun privacidadPorFinalidad() {
        abrirTablero()
        menu("Privacidad y datos")
        esperarTexto(Finalidad.PRODUCTIVIDAD.titulo)
        // The statistics switch comes first, then one per purpose in their order.
        val interruptor = ui.onAllNodes(isToggleable())[1 + Finalidad.PRODUCTIVIDAD.ordinal]
        interruptor.performClick()
        interruptor.assertIsOff()
        ui.waitUntil(5_000) { !ContextoLocal.permitido(app, Finalidad.PRODUCTIVIDAD) }
        assertTrue(ContextoLocal.permitido(app, Finalidad.HORAS_LIBRES))
        assertEquals(setOf(Finalidad.PRODUCTIVIDAD), ContextoLocal.pendiente(app).revocar)
    }

    /** With the coupons flag on, "Mis cupones" lists the active coupons of the student's campus. */
    @Test fun cuponesDeLaSede() = runBlocking<Unit> {
        fs.collection("config").document("feature_flags").set(mapOf("cupones_qr" to true)).await()
        fun cupon(id: String, vararg campos: Pair<String, Any>) = fs.collection("cupones").document(id)
            .set(mapOf<String, Any>("activo" to true, "comercio" to "Café $id", "titulo" to "2x1 $id", "codigo" to "C-$id") + campos)
        // The campus as the app keeps it for this student (PerfilLocal.sede), compared as written.
        cupon("ilo", "sedes" to listOf("ilo"))
        cupon("todas")
        cupon("tacna", "sedes" to listOf("Tacna"))
        cupon("apagado", "activo" to false)
        abrirTablero()
        menu("Mis cupones")
        esperarTexto("C-ilo")
        ui.onNodeWithText("C-todas").assertExists()
        ui.onNodeWithText("C-tacna").assertDoesNotExist()
        ui.onNodeWithText("C-apagado").assertDoesNotExist()
    }

    /** After an on-time delivery the achievements sheet shows the first badge earned and the count on time. */
    @Test fun logros() = runBlocking<Unit> {
        TareasRepository(app, app.db.actividadDao()).marcarEntregada(5102)
        abrirTablero()
        menu("🏆  Mis logros")
        esperarTexto("¡1 de 7 insignias!")
        ui.onNodeWithText("🔥 0 días sin atrasos   ·   ✅ 1 a tiempo").assertExists()
        ui.onNodeWithText("Primera entrega").assertExists()
    }

    /** A comment sent from the sheet lands in Firestore's feedback collection, anonymous, and is counted. */
    @Test fun comentarioEnviado() = runBlocking<Unit> {
        abrirTablero()
        menu("💡  Envía tu idea a Mewni")
        esperarTexto("Ayúdame a ser mejor")
        ui.onNodeWithText("🐞 Algo falla").performClick()
        ui.onNode(hasSetTextAction()).performTextInput("El horario no carga los sábados")
        ui.onNodeWithText("Enviar a Mewni 🚀").performScrollTo().performClick()
        esperarTexto("¡Recibido! 🎉")
        val enviados = fs.collection("feedback").get().await().documents
        assertEquals(1, enviados.size)
        assertEquals(listOf("falla", "El horario no carga los sábados", 4L),
            listOf("tipo", "texto", "animo").map { (enviados[0].get(it) as? Int)?.toLong() ?: enviados[0].get(it) })
        assertEquals(1, com.example.aulavirtualapp.core.comentarios.Comentarios.enviados(app))
    }

    /**
     * The diagnostics view (the home header's mascot opens it) shows the anonymous uid, the private id
     * and, for an admin, the summary from Firestore; "Reintentar envío ahora" queues the context upload.
     */
    @Test fun diagnostico() = runBlocking<Unit> {
        val uid = FirebaseProvider(app).uid()!!
        fs.collection("config").document("admins").set(mapOf("uids" to listOf(uid))).await()
        fs.collection("student_profiles").document("p1").set(mapOf("campus_sede" to "Ilo", "career_name" to "Sistemas")).await()
        abrirTablero()
        // The header's mascot opens the diagnostics view.
        ui.onAllNodesWithContentDescription("Mewni ", substring = true).onFirst().performClick()
        esperarTexto("Soporte · diagnóstico")
        esperarTexto("uid anónimo: $uid  (toca para copiar)")
        ui.onNodeWithText("id privado: ${IdDispositivo.privado(app).take(12)}…").assertExists()
        val vista = ui.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Soporte · diagnóstico")))
        ui.waitUntil(10_000) { runCatching { vista.performScrollToNode(hasText("Perfiles académicos anónimos: 1")) }.isSuccess }
        vista.performScrollToNode(hasText("Ilo: 1"))
        vista.performScrollToNode(hasText("Reintentar envío ahora"))
        ui.onNodeWithText("Reintentar envío ahora").performClick()
        val cola = WorkManager.getInstance(app).getWorkInfosForUniqueWork("contexto_mewni").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), cola.map { it.state })
    }
}
