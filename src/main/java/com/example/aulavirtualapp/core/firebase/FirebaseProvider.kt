package com.example.aulavirtualapp.core.firebase

import android.content.Context
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/**
 * Acceso perezoso y tolerante a Firebase.
 *
 * Si Firebase no está configurado, [disponible] es false y [auth] y [firestore] devuelven null.
 * Cuando [disponible] es true, [auth] y [firestore] están listos para usarse.
 */
class FirebaseProvider(private val ctx: Context) {

    /**
     * Evaluated once per instance, so a failed check stays false for the life of this provider.
     */
    val disponible: Boolean by lazy { appDisponible(ctx) }

    val auth: FirebaseAuth?
        get() = if (disponible) FirebaseAuth.getInstance() else null

    val firestore: FirebaseFirestore?
        get() = if (disponible) FirebaseFirestore.getInstance(FirebaseApp.getInstance()) else null

    /** UID autenticado actual; si no hay usuario, inicia sesión anónima. Null si no se pudo. */
    suspend fun uid(): String? {
        val a = auth ?: return null
        val cur = a.currentUser
        if (cur != null) {
            val uid = cur.uid
            if (uid != null) return uid
        }
        return try {
            // Any failure in the anonymous sign-in yields null instead of propagating.
            val uid = a.signInAnonymously().await().user?.uid
            uid
        } catch (_: Throwable) {
            null
        }
    }

    companion object {
        private fun appDisponible(ctx: Context): Boolean {
            return try {
                // An existing app is reused without calling initialize again. Without
                // configuration, initializeApp returns null, and a thrown exception counts as not
                // configured.
                FirebaseApp.getApps(ctx).isNotEmpty() || FirebaseApp.initializeApp(ctx) != null
            } catch (e: Exception) {
                Log.i("FirebaseProvider", "Firebase no configurado: ${e.javaClass.simpleName}")
                false
            }
        }
    }
}
