// In-process stand-in for Firebase Authentication (FirebaseAuth): one signed-in user per FirebaseApp, anonymous or from a custom token's uid.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class FirebaseUser internal constructor(val uid: String, val isAnonymous: Boolean)

class AuthResult internal constructor(val user: FirebaseUser?)

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInAnonymously(): Task<AuthResult> {
        val actual = currentUser
        if (actual != null && actual.isAnonymous) return Tasks.forResult(AuthResult(actual))
        val letras = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val rng = SecureRandom()
        val uid = (1..28).map { letras[rng.nextInt(letras.length)] }.joinToString("")
        return entrar(FirebaseUser(uid, true))
    }

    /** The custom token is a JWT whose payload carries the `uid` claim. */
    fun signInWithCustomToken(token: String): Task<AuthResult> {
        // Only the payload's uid claim is read here, with no check of signature or expiry, unlike
        // Firebase Authentication, whose backend verifies the signed token and rejects a bad one
        // with FirebaseAuthInvalidCredentialsException.
        val uid = try {
            val partes = token.split('.')
            val json = String(Base64.decode(partes[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
            JSONObject(json).getString("uid").takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            null
        } ?: return Tasks.forException(IllegalArgumentException("The custom token format is incorrect."))
        return entrar(FirebaseUser(uid, false))
    }

    fun signOut() {
        currentUser = null
    }

    private fun entrar(usuario: FirebaseUser): Task<AuthResult> {
        currentUser = usuario
        return Tasks.forResult(AuthResult(usuario))
    }

    companion object {
        private val porApp = ConcurrentHashMap<String, FirebaseAuth>()

        @JvmStatic
        fun getInstance(): FirebaseAuth = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = porApp.getOrPut(app.name) { FirebaseAuth() }
    }
}
