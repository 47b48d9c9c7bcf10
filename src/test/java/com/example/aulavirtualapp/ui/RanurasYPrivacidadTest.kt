package com.example.aulavirtualapp.ui

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.test.core.app.ActivityScenario
import com.example.aulavirtualapp.ConPortal
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.core.contexto.Finalidad
import com.example.aulavirtualapp.cuentaDelPortal
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's ad slot by targeting and its metrics, the personalisation card and the location permission that sets the zone. */
@RunWith(RobolectricTestRunner::class)
class RanurasYPrivacidadTest : ConPortal() {
    @get:Rule val ui = createEmptyComposeRule()

    @Before fun iniciar() {
        app.cuentaDelPortal()
    }

    /** Moves the compose clock on while waiting: the dashboard asks for the location after a delay. */
    private fun esperar(cond: () -> Boolean) = ui.waitUntil(10_000) { ui.mainClock.advanceTimeBy(100); cond() }

    private fun abrirTablero() = ActivityScenario.launch(AppHostActivity::class.java).also {
        esperar { ui.onAllNodesWithTag("tablero").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Only the ad aimed at the student's campus shows on the home tab; its view and click are counted for the day and the click opens its link. */
    @Test fun anuncioSegmentadoEnInicio() {
        FirebaseApp.initializeApp(app)
        val fs = FirebaseFirestore.getInstance()
        fs.collection("b2b_ads").document("menu").set(mapOf("activo" to true, "titulo" to "Menú del día", "anunciante" to "Café Ilo",
            "sedes_target" to listOf("Ilo"), "enlace" to "https://cafe.example/menu"))
        fs.collection("b2b_ads").document("copias").set(mapOf("activo" to true, "titulo" to "Copias a color", "sedes_target" to listOf("Tacna")))
        val escena = abrirTablero()
        esperar { ui.onAllNodesWithTag("tablero_cargando").fetchSemanticsNodes().isEmpty() }
        ui.onAllNodes(hasScrollToKeyAction()).onFirst().performScrollToKey("publicidad")
        esperar { ui.onAllNodesWithText("Menú del día").fetchSemanticsNodes().isNotEmpty() }
        ui.onNodeWithText("Copias a color").assertDoesNotExist()
        ui.onNodeWithText("Menú del día").performClick()
        val hoy = SimpleDateFormat("yyyyMMdd", Locale.US).apply { timeZone = TimeZone.getTimeZone("America/Lima") }.format(Date())
        val metrica = { runBlocking { fs.collection("b2b_metricas").document("menu_$hoy").get().await() } }
        esperar { metrica().getLong("clics") == 1L }
        assertEquals(1L, metrica().getLong("impresiones"))
        escena.onActivity { assertEquals("https://cafe.example/menu", shadowOf(it).nextStartedActivity.dataString) }
        assertTrue(FirebaseAnalytics.getInstance(app).a.eventos.any { it.nombre == "anuncio_clic" })
    }

    /** A student who shared nothing sees the card; the location asked on the dashboard, once granted, sets the campus zone and the card goes. */
    @Test fun tarjetaYPermisoDeUbicacion() {
        Finalidad.entries.forEach { ContextoLocal.fijarConsentimiento(app, it, false) }
        // Notifications already allowed: an unanswered request at start would make Android refuse the next one at once.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = -17.6402; longitude = -71.3436; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix)
        val escena = abrirTablero()
        esperar { ui.onAllNodesWithText("Haz Mewni más tuyo").fetchSemanticsNodes().isNotEmpty() }
        var pedido: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
        esperar { escena.onActivity { pedido = shadowOf(it).lastRequestedPermission }; pedido?.requestedPermissions?.toList() == listOf(Manifest.permission.ACCESS_COARSE_LOCATION) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        escena.onActivity { it.onRequestPermissionsResult(pedido!!.requestCode, pedido!!.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)) }
        esperar { ui.onAllNodesWithText("Haz Mewni más tuyo").fetchSemanticsNodes().isEmpty() }
        val prefs = app.getSharedPreferences("contexto_mewni", 0)
        assertEquals(listOf("ilo", "en_campus"), listOf(prefs.getString("zona_ultima", null), prefs.getString("zona_contexto", null)))
    }
}
