/*
 * Runs real activities under Robolectric after iniciar calls cuentaDelPortal: abrir launches an
 * activity and keeps its scenario so detener can close it and cancel all work, and tocar scrolls
 * to a preference, clicks the row holding its title and drains the main looper. Each test then
 * checks the effect through Ajustes, WorkManager unique works, shadow notifications, started
 * intents or biometric prompts.
 */
package com.example.aulavirtualapp

import android.Manifest
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/** App lock (Bloqueo), notification permission request and settings (AjustesActivity, AjustesFragment). */
@RunWith(RobolectricTestRunner::class)
class ClasicoAjustesTest : ConPortal() {
    private val escenas = mutableListOf<ActivityScenario<*>>()
    /**
     * A getter, so each use fetches the WorkManager instance for app at that moment.
     */
    private val wm get() = WorkManager.getInstance(app)

    @Before fun iniciar() {
        app.cuentaDelPortal()
    }

    @After fun detener() {
        escenas.forEach { it.close() }
        // Cancelling all work and waiting on its result keeps one test's unique works from being
        // counted by the next.
        wm.cancelAllWork().result.get()
    }

    private inline fun <reified A : androidx.appcompat.app.AppCompatActivity> abrir(): A {
        var act: A? = null
        // onActivity runs the block before returning, so act is set when it is read; the scenario
        // is kept for detener to close.
        escenas += ActivityScenario.launch(A::class.java).onActivity { act = it }
        return act!!
    }

    /** Taps the settings row titled [titulo] (key [clave]), scrolled into view. */
    private fun tocar(f: AjustesFragment, clave: String, titulo: String) {
        f.scrollToPreference(clave)
        esperar { f.listView.buscar(titulo) != null }
        // The text view found by title sits inside the row; climbing parents up to the child whose
        // parent is the list view reaches the clickable row itself.
        generateSequence(f.listView.buscar(titulo)) { it.parent as? View }.first { it.parent === f.listView }.performClick()
        // Idling the main looper runs the click's posted work before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Finished works, whether succeeded, failed or cancelled, are dropped, so the counts cover
     * only works still queued or running.
     */
    private fun unico(nombre: String) = wm.getWorkInfosForUniqueWork(nombre).get().filterNot { it.state.isFinished }

    /** With a fingerprint or PIN set up the switch can be turned on; MainActivity then hides its content until the prompt succeeds, and an error closes it. */
    @Test fun bloqueoConHuella() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Both the secure keyguard and the biometric ability are set before settings open; the
        // next assertion needs the lock switch enabled under them.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val ajustes = abrir<AjustesActivity>()
        val f = ajustes.supportFragmentManager.findFragmentById(R.id.contenedor) as AjustesFragment
        assertTrue(f.findPreference<androidx.preference.Preference>("bloqueo_huella")!!.isEnabled)
        tocar(f, "bloqueo_huella", "Bloqueo con huella")
        // Ajustes is read fresh from app, so the tap must have stored the switch.
        assertTrue(Ajustes(app).bloqueo)

        val main = abrir<MainActivity>()
        val contenido = main.findViewById<View>(android.R.id.content)!!
        // Alpha 0 shows MainActivity hides its content while the prompt is pending.
        assertEquals(0f, contenido.alpha)
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        esperar { contenido.alpha == 1f }

        val otra = abrir<MainActivity>()
        // A second MainActivity gets its own prompt; error code 10 on it must lead that activity
        // to finish.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "Cancelado")
        esperar { otra.isFinishing }
    }

    /** MainActivity asks for the notification permission; denied, its snackbar's «Activar» opens the app's notification settings. */
    @Test fun permisoDeNotificaciones() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = abrir<MainActivity>()
        // lastRequestedPermission is what MainActivity asked the system for on creation.
        val pedido = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), pedido.requestedPermissions.toList())
        // Robolectric only records the request, so the denial is delivered by hand with its
        // request code.
        main.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val raiz = main.window.decorView
        esperar { raiz.buscar("Sin permiso no recibirás avisos") != null }
        raiz.buscar("Activar")!!.performClick()
        val ajustes = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, ajustes.action)
        assertEquals(app.packageName, ajustes.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With the permission granted, a new MainActivity must not ask again.
        assertNull(shadowOf(abrir<MainActivity>()).lastRequestedPermission)
    }

    /** Each setting acts as its listener says (reminders, background sync, summary, test notice, test upload, saved password, portal, Material You, theme). */
    @Test fun ajustesYSusEfectos() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val act = abrir<AjustesActivity>()
        val f = act.supportFragmentManager.findFragmentById(R.id.contenedor) as AjustesFragment
        assertEquals(BuildConfig.VERSION_NAME, f.findPreference<androidx.preference.Preference>("version")!!.summary)

        tocar(f, "aviso_1h", "1 hora antes")
        // Tapping the one-hour reminder must schedule the unique work with this name; the test
        // waits because scheduling completes after the click.
        esperar { unico("aviso-5102-1").isNotEmpty() }

        tocar(f, "sync_fondo", "Sincronizar en segundo plano")
        assertFalse(Ajustes(app).syncFondo)
        // Two taps turn background sync off and back on; afterwards exactly one unfinished
        // sigeun_sync work must exist, so turning it on again must not queue a duplicate.
        tocar(f, "sync_fondo", "Sincronizar en segundo plano")
        assertEquals(1, unico("sigeun_sync").size)

        tocar(f, "resumen_diario", "Resumen diario")
        tocar(f, "resumen_diario", "Resumen diario")
        // Same off-then-on check for the daily summary: one pending resumen work.
        assertEquals(1, unico("resumen").size)

        tocar(f, "probar_aviso", "Probar aviso")
        esperar { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        // single() requires the test notice to be the only notification posted.
        val aviso = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The first real pending task, the lab due in about 20 hours.
        assertTrue(aviso.extras.getCharSequence(Notification.EXTRA_TITLE)!!.endsWith("para Redes y Comunicaciones"))

        tocar(f, "probar_entregas", "Probar entregas")
        esperar(15_000) { ventanaCon("¡Todo listo para entregar!") != null }

        tocar(f, "olvidar_clave", "Olvidar contraseña guardada")
        assertFalse(app.session.recuerda())
        // Forgetting the password also hides its own row, as no saved password remains.
        assertFalse(f.findPreference<androidx.preference.Preference>("olvidar_clave")!!.isVisible)

        tocar(f, "abrir_portal", "Abrir SIGEUN")
        assertNotNull(shadowOf(act).nextStartedActivity)

        // Material You and the theme redraw the screen: the activity is made anew.
        fun actual(): AjustesActivity { var a: AjustesActivity? = null; escenas.last().onActivity { a = it as AjustesActivity }; return a!! }
        tocar(f, "material_you", "Material You")
        esperar { actual() !== act }
        // The fragment is fetched from the current activity, since f belongs to the destroyed one.
        tocar(actual().supportFragmentManager.findFragmentById(R.id.contenedor) as AjustesFragment, "tema", "Tema")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        // Item 2 of the theme dialog must switch night mode to YES and save "oscuro" in Ajustes.
        esperar { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals("oscuro", Ajustes(app).tema)
    }
}
