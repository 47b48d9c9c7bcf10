package com.example.aulavirtualapp.data.repository

import android.content.Context
import android.util.Log
import com.example.aulavirtualapp.core.firebase.FirebaseProvider
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import java.io.IOException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

/**
 * REFERIDOS: códigos de invitación y contador de invitados.
 *
 * Dónde se guardan (todo en Firestore):
 *   referidos/{codigo}
 *     - uid        : quién es el dueño del código
 *     - invitados  : contador (FieldValue.increment)
 *     - creado     : fecha del servidor
 *   canjes/{uid}   : { codigo, creado } → “este alumno YA usó un código”
 *
 * Reglas de negocio:
 *  - Cada alumno tiene UN código (= primeros 6 caracteres alfanuméricos de su uid).
 *  - Un alumno solo puede canjear UN código (PERMISSION_DENIED se toma como canje previo).
 *  - No puede canjearse a sí mismo.
 *  - El contador se sube al canjear con FieldValue.increment.
 */
class ReferidosRepository(
    context: Context,
    private val firebase: FirebaseProvider
) {
    private val prefs = context.getSharedPreferences(REFERIDOS, Context.MODE_PRIVATE)

    val disponible: Boolean get() = firebase.disponible
    val invitadosCache: Int get() = prefs.getInt(K_INVITADOS, 0)
    val yaCanjeo: Boolean get() = prefs.getBoolean(K_CANJEADO, false)

    sealed interface ResultadoCanje {
        data object Ok : ResultadoCanje
        data object CodigoInvalido : ResultadoCanje
        data object YaCanjeado : ResultadoCanje
        data object PropioCodigo : ResultadoCanje
        data object SinConexion : ResultadoCanje
    }

    /** Canjea el código del amigo. */
    suspend fun canjear(codigo: String): ResultadoCanje {
        // The code is normalized before validation, so " ab12cd " becomes "AB12CD".
        val codigoLimpio = codigo.trim().uppercase()

        // Validación previa offline: formato + estado local.
        if (codigoLimpio.length != 6 || !codigoLimpio.all { it.isLetterOrDigit() }) {
            return ResultadoCanje.CodigoInvalido
        }
        if (yaCanjeo) return ResultadoCanje.YaCanjeado
        // This only matches once miCodigo() has stored the user's code.
        if (codigoLimpio == prefs.getString(K_CODIGO, null)) {
            return ResultadoCanje.PropioCodigo
        }

        val db = firebase.firestore ?: return ResultadoCanje.SinConexion
        val miUid = firebase.uid() ?: return ResultadoCanje.SinConexion

        // A timeout yields null here, which is reported as SinConexion.
        return withTimeoutOrNull(TIEMPO_MS) {
            try {
                val refCodigo = db.collection(REFERIDOS).document(codigoLimpio)
                val snap = refCodigo.get().await()
                if (!snap.exists()) return@withTimeoutOrNull ResultadoCanje.CodigoInvalido

                // El dueño no puede canjear su propio código.
                val duenio = snap.getString("uid")
                // This server-side owner check still catches self-redemption when miCodigo() has
                // never cached the code locally.
                if (duenio == miUid) return@withTimeoutOrNull ResultadoCanje.PropioCodigo

                // Lote: crea canjes/{uid} y sube el contador en la misma escritura.
                db.runBatch { batch ->
                    batch.set(
                        db.collection(CANJES).document(miUid),
                        mapOf(
                            "codigo" to codigoLimpio,
                            "creado" to FieldValue.serverTimestamp()
                        ),
                        SetOptions.merge()
                    )
                    // update() needs the document to exist. The check at the top of this block
                    // guarantees it.
                    batch.update(refCodigo, K_INVITADOS, FieldValue.increment(1))
                }.await()

                // The local flag is written only after the batch commits. A failed or timed-out
                // redemption leaves yaCanjeo false.
                prefs.edit().putBoolean(K_CANJEADO, true).apply()
                ResultadoCanje.Ok
            } catch (e: Exception) {
                Log.w(TAG, "canje: ${e.javaClass.simpleName}")
                // PERMISSION_DENIED = ya canjeó antes.
                if (e.message?.contains("PERMISSION_DENIED") == true) {
                    ResultadoCanje.YaCanjeado
                } else ResultadoCanje.SinConexion
            }
        } ?: ResultadoCanje.SinConexion
    }

    /**
     * FLUJO EN TIEMPO REAL del contador de invitados.
     * Emite 0 (o caché) de inmediato y luego cada cambio de Firestore.
     */
    fun invitados(codigo: String): Flow<Int> {
        // Without Firestore, the flow emits only the cached count.
        val db = firebase.firestore ?: return flowOf(invitadosCache)
        return callbackFlow {
            trySend(invitadosCache)
            val registro = db.collection(REFERIDOS).document(codigo)
                .addSnapshotListener { snap, error ->
                    if (error != null || snap == null) return@addSnapshotListener
                    val n = snap.getLong(K_INVITADOS)?.toInt() ?: 0
                    // The cache is refreshed so offline starts show the latest count.
                    prefs.edit().putInt(K_INVITADOS, n).apply()
                    trySend(n)
                }
            // The listener is removed when the collector cancels.
            awaitClose { registro.remove() }
        }
    }

    /**
     * Código del usuario logueado: 6 caracteres MAYÚSCULOS derivados del uid.
     * Se registra en Firestore la 1ª vez (colección `referidos`) para poder
     * contar invitados. Si no hay conexión en ese momento, se reintentará luego.
     */
    @Throws(IOException::class)
    suspend fun miCodigo(): String? {
        prefs.getString(K_CODIGO, null)?.let { return it }

        val db = firebase.firestore ?: return null
        val uid = firebase.uid() ?: return null
        // Example: uid "a1-b2c3d4e" is filtered to "a1b2c3d4e", cut to "a1b2c3", and returned as
        // "A1B2C3".
        val codigo = uid.filter { it.isLetterOrDigit() }.take(6).uppercase()
        // A uid with fewer than 6 letters or digits gets no code.
        if (codigo.length < 6) return null

        return withTimeoutOrNull(TIEMPO_MS) {
            try {
                // Crea la entrada del dueño con contador en 0 (si no existe).
                val docRef = db.collection(REFERIDOS).document(codigo)
                // Checking existence first keeps an existing invitados count from being reset to
                // 0.
                val snap = docRef.get().await()
                if (!snap.exists()) {
                    docRef.set(
                        mapOf(
                            "uid" to uid,
                            "invitados" to 0,
                            "creado" to FieldValue.serverTimestamp()
                        ),
                        SetOptions.merge()
                    ).await()
                } else if (snap.getString("uid") != uid) {
                    // El código ya pertenece a otro usuario: no se guarda como propio.
                    return@withTimeoutOrNull null
                }
                // The code is cached only after the entry exists. Until then, every call goes back
                // to Firestore.
                prefs.edit().putString(K_CODIGO, codigo).apply()
                codigo
            } catch (e: Throwable) {
                Log.w(TAG, "código: ${e.javaClass.simpleName}")
                // Any failure, including a timeout, returns null so a later call retries.
                null
            }
        }
    }

    companion object {
        private const val TAG = "Referidos"
        private const val REFERIDOS = "referidos"
        private const val CANJES = "canjes"
        private const val K_CODIGO = "codigo"
        private const val K_INVITADOS = "invitados"
        private const val K_CANJEADO = "canjeado"
        private const val TIEMPO_MS = 8_000L
        /** Amigos a invitar. */
        const val META = 1
    }
}
