package com.example.aulavirtualapp.core.firebase

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Identidad verificada del estudiante, sobre una instancia de Firebase propia ([NOMBRE_APP]).
 *
 * El UID (`est_...`) se obtiene canjeando el token de SIGEUN en el backend por un custom token
 * con el que se inicia sesión en esa instancia.
 */
object IdentidadVerificada {

    private const val TAG = "IdentidadVerificada"
    private const val NOMBRE_APP = "mewni-identidad"
    private const val K_INTENTO = "identidad_ultimo_intento"

    /**
     * Serializes asegurar so concurrent callers don't both exchange the token. Mutex is not
     * reentrant, so nothing under the lock may call asegurar again.
     */
    private val candado = Mutex()

    // Instancia con nombre propio, creada con las opciones de la app por defecto si aún no existe.
    private fun app(context: Context): FirebaseApp? = try {
        val existente = FirebaseApp.getApps(context)
            .firstOrNull { it.name == NOMBRE_APP }
        // Reuses the named instance, since initializing an existing name throws. If the default
        // app is absent, getInstance throws and this yields null.
        existente ?: FirebaseApp.initializeApp(context, FirebaseApp.getInstance().options, NOMBRE_APP)
    } catch (_: Throwable) { null }

    /** UID verificado, `est_...`, o null. No toca la red. */
    fun uid(context: Context): String? {
        val u = try { auth(context)?.currentUser?.uid } catch (_: Throwable) { null } ?: return null
        // Only `est_` UIDs count as verified; any other session on this instance gives null.
        return if (u.startsWith("est_")) u else null
    }

    /**
     * UID verificado del estudiante. Si ya hay uno y no se pide [forzar], lo devuelve; si no,
     * canjea [tokenSigeun] en el backend e inicia sesión con el custom token, con un límite de
     * 15 s. Entre intentos se respeta un cooldown, salvo con [forzar].
     *
     * `tokenSigeun` null o en blanco → no se verifica y se devuelve null.
     */
    suspend fun asegurar(
        context: Context,
        tokenSigeun: String?,
        forzar: Boolean = false,
    ): String? {
        candado.withLock {
            val cacheado = uid(context)
            // With forzar, a cached UID is ignored and a fresh exchange is attempted.
            if (cacheado != null && !forzar) return cacheado
            // Sin URL o sin token SIGEUN → no intentar.
            if (!System.getProperty("aula.identidad", "https://identidad.example/api/identidad.php").isBlank() && tokenSigeun != null &&
                !tokenSigeun.isBlank()) {

                // Cooldown de 6 h entre intentos, salvo forzar.
                val ahora = System.currentTimeMillis()
                val ultimoIntento = prefs(context).getLong(K_INTENTO, 0L)
                // 21_600_000 ms = 6 h. If the clock moves backwards, the difference is negative
                // and attempts stay blocked until it passes the stored stamp.
                if (forzar || ahora - ultimoIntento >= 21_600_000L) {
                    // The stamp is written before the request, so failed or timed-out attempts
                    // also start the cooldown.
                    prefs(context).edit { putLong(K_INTENTO, ahora) }
                    val auth = auth(context)
                    if (auth != null) {
                        // Límite global para el canje y el inicio de sesión.
                        return withTimeoutOrNull(15_000) {
                        try {
                            val customToken = pedirToken(System.getProperty("aula.identidad", "https://identidad.example/api/identidad.php"), tokenSigeun)
                            if (customToken != null) {
                                val uidCanonico = auth.signInWithCustomToken(customToken).await().user?.uid
                                // A custom token whose UID lacks `est_` gives null, though that
                                // session stays signed in.
                                if (uidCanonico != null && uidCanonico.startsWith("est_")) uidCanonico else null
                            } else null
                        } catch (e: Throwable) {
                            Log.w(TAG, "No se pudo verificar: ${e.javaClass.simpleName}")
                            null
                        }
                        } // fin withTimeoutOrNull
                    }
                }
            }
            return null
        }
    }

    /** Cierra la sesión verificada y borra la marca del último intento. */
    fun cerrar(context: Context) {
        try { auth(context)?.signOut() } catch (_: Throwable) {}
        // Removing the stamp lets the next asegurar try immediately.
        prefs(context).edit { remove(K_INTENTO) }
    }

    // Pide el custom token al backend (POST JSON {sigeun_token} → {token}).
    // SOLO acepta `https://`.
    internal suspend fun pedirToken(url: String, tokenSigeun: String): String? =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            // Returns before opening any connection.
            if (!url.startsWith("https://")) return@withContext null
            val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                connectTimeout = 8000
                readTimeout = 12000
                doOutput = true
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
                setRequestProperty("Accept", "application/json")
                setRequestProperty("X-Mewni-Version", "2.3.0")
            }
            try {
                conn.outputStream.use {
                    it.write(JSONObject().put("sigeun_token", tokenSigeun).toString()
                        .toByteArray(Charsets.UTF_8))
                }
                // Any status other than 200 gives null without reading a body.
                if (conn.responseCode != HttpURLConnection.HTTP_OK) return@withContext null
                val body = conn.inputStream.bufferedReader().use { r -> r.readText() }
                // A missing or blank "token" gives null. Malformed JSON throws, and asegurar
                // catches it.
                JSONObject(body).optString("token").takeIf { it.isNotBlank() }
            } finally {
                // Runs even when writing or reading throws.
                conn.disconnect()
            }
        }

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("identidad_verificada", Context.MODE_PRIVATE)

    // ── Helpers (sin red) ─

    /** Instancia de FirebaseAuth anclada a la app verificada, o null. */
    fun auth(context: Context): FirebaseAuth? =
        app(context)?.let { FirebaseAuth.getInstance(it) }

    /** Instancia de FirebaseFirestore anclada a la app verificada, o null. */
    fun firestore(context: Context): FirebaseFirestore? =
        app(context)?.let { FirebaseFirestore.getInstance(it) }

}
