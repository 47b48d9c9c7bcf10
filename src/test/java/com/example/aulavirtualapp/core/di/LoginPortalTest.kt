/*
 * Starts a local portal, points the app at it, and drives the app's own Retrofit client through a
 * call without a token, a log-in, an authenticated call and a rejected password. It then trades
 * the portal token for a Firebase custom token and signs in with it. The test key provider is
 * installed before any SecurityManager is built, and the portal runs before the client is made.
 */
package com.example.aulavirtualapp.core.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.example.aulavirtualapp.LoginRequest
import com.example.aulavirtualapp.core.firebase.IdentidadVerificada
import com.example.aulavirtualapp.core.security.AlmacenLlavesPrueba
import com.example.aulavirtualapp.core.security.SecurityManager
import com.example.aulavirtualapp.portal.PortalLocal
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** Log-in through the app's own Retrofit client against the local portal, and the identity exchange. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginPortalTest {
    private val ctx: Application = ApplicationProvider.getApplicationContext()
    private val portal = PortalLocal()

    @Before fun iniciar() {
        // The order matters: keys first, then the portal and the app's base address, both ready
        // before the test builds its client.
        AlmacenLlavesPrueba.instalar()
        portal.iniciar().apuntarApp()
    }

    @After fun detener() = portal.detener()

    @Test fun login() = runBlocking {
        val sesion = SecurityManager(ctx)
        // The same api instance answers 401 before guardar and succeeds after it, so the client
        // reads the token from the session on each request rather than once when it is built.
        val api = AppModule.INSTANCE.provideSigeunApi(AppModule.INSTANCE.provideSigeunHttpClient(sesion))

        // Without a token the portal answers 401.
        assertEquals(401, codigo { api.getInfoCredencial() })

        val r = api.login(LoginRequest("70451236", "Clave-Ana-25"))
        assertTrue(r.accessToken.isNotBlank() && r.expiresIn > 0)
        sesion.guardar(r.accessToken, r.expiresIn, "70451236", 0)
        assertEquals(51234, api.getInfoCredencial().iPersId)

        // A wrong password surfaces as the HttpException the app maps to "incorrect credentials".
        assertTrue(codigo { api.login(LoginRequest("70451236", "otra")) } in setOf(401, 422))

        // The identity exchange (https) turns the portal token into a custom token whose uid is est_…
        val custom = IdentidadVerificada.pedirToken(System.getProperty("aula.identidad")!!, r.accessToken)!!
        // Firebase is needed only for the sign-in below, so it is initialized here and not in the
        // setup.
        FirebaseApp.initializeApp(ctx)
        assertTrue(FirebaseAuth.getInstance().signInWithCustomToken(custom).await().user!!.uid.startsWith("est_"))
        // A token the portal never issued comes back as null, not as an exception.
        assertEquals(null, IdentidadVerificada.pedirToken(System.getProperty("aula.identidad")!!, "ajeno"))
    }

    /**
     * Returns the status of the HttpException the call throws. If the call succeeds, fail throws,
     * so the trailing 0 is never returned. Any other exception propagates unchanged.
     */
    private suspend fun codigo(llamada: suspend () -> Unit): Int {
        try { llamada() } catch (e: HttpException) { return e.code() }
        fail("se esperaba un error HTTP"); return 0
    }
}
