/*
 * Reads the current user's wallet document and recent ledger transactions from Firestore. Both
 * reads are gated by the wallet flag and need a Firestore instance and a user id, and any missing
 * piece gives the empty result (null or an empty list). Each read is bounded by the shared
 * five-second timeout. Failures are logged by exception class name only and turned into that same
 * empty result, so callers cannot tell absent data from an error.
 */
package com.example.aulavirtualapp.data.repository

import android.util.Log
import com.example.aulavirtualapp.core.firebase.FirebaseProvider
import com.example.aulavirtualapp.core.flags.EstadoGlobal
import com.example.aulavirtualapp.core.flags.Flag
import com.example.aulavirtualapp.domain.model.Billetera
import com.example.aulavirtualapp.domain.model.EstadoTransaccion
import com.example.aulavirtualapp.domain.model.TipoTransaccion
import com.example.aulavirtualapp.domain.model.Transaccion
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

class BilleteraRepository(
    private val firebase: FirebaseProvider,
    private val estado: EstadoGlobal,
) {
    private companion object {
        const val TAG = "BilleteraRepository"
        const val BILLETERAS = "billeteras"
        const val TRANSACCIONES = "transacciones"
        /**
         * The limit, in milliseconds, applied to each Firestore read.
         */
        const val TIEMPO_MS = 5_000L
    }

    /** La billetera del usuario actual, o null si no existe o no está
     *  disponible. */
    suspend fun billetera(): Billetera? {
        if (!estado.activo(Flag.BILLETERA)) return null
        val firestore = firebase.firestore ?: return null
        val uid = firebase.uid() ?: return null
        // A timeout returns null here, the same result as a missing document.
        return withTimeoutOrNull(TIEMPO_MS) {
            runCatching {
                val doc = firestore.collection(BILLETERAS).document(uid).get().await()
                // A missing document gives null rather than a zero-balance wallet.
                if (!doc.exists()) return@runCatching null
                // Absent fields default to 0 cents and "PEN". For example, a document holding only
                // saldo_centimos = 1500 yields a balance of 1500, 0 held and "PEN".
                Billetera(
                    uid = uid,
                    saldoCentimos = doc.getLong("saldo_centimos") ?: 0L,
                    retenidoCentimos = doc.getLong("retenido_centimos") ?: 0L,
                    moneda = doc.getString("moneda") ?: "PEN",
                )
            }.getOrElse {
                Log.w(TAG, "billetera: ${it.javaClass.simpleName}")
                null
            }
        }
    }

    /** Últimos movimientos del libro mayor donde el usuario es iniciador
     *  o contraparte; la consulta combina ambos lados en una query OR. */
    suspend fun movimientos(limite: Long = 30): List<Transaccion> {
        if (!estado.activo(Flag.BILLETERA)) return emptyList()
        val firestore = firebase.firestore ?: return emptyList()
        val uid = firebase.uid() ?: return emptyList()
        return withTimeoutOrNull(TIEMPO_MS) {
            runCatching {
                // Results are newest first by "creada" and capped at limite. Documents the mapper
                // rejects are dropped, so the list can be shorter than limite.
                firestore.collection(TRANSACCIONES)
                    .where(
                        Filter.or(
                            Filter.equalTo("iniciador", uid),
                            Filter.equalTo("contraparte", uid),
                        ),
                    )
                    .orderBy("creada", Query.Direction.DESCENDING)
                    .limit(limite)
                    .get()
                    .await()
                    .documents
                    .mapNotNull { it.aTransaccion() }
            }.getOrElse {
                Log.w(TAG, "movimientos: ${it.javaClass.simpleName}")
                // This null and a timeout both fall through to the elvis, which gives an empty
                // list.
                null
            }
        } ?: emptyList()
    }

    /** Proyección del documento de libro mayor al modelo de dominio;
     *  null si el documento no trae un tipo conocido, el monto o el
     *  iniciador. */
    private fun DocumentSnapshot.aTransaccion(): Transaccion? {
        // A missing or unrecognised tipo drops the whole document.
        val tipo = TipoTransaccion.de(getString("tipo")) ?: return null
        // The return null inside an argument exits the function, so a missing monto_centimos or
        // iniciador also drops the document. A missing creada becomes 0 ms, while liquidada stays
        // null. Both times are epoch milliseconds.
        return Transaccion(
            id = id,
            tipo = tipo,
            estado = EstadoTransaccion.de(getString("estado")),
            montoCentimos = getLong("monto_centimos") ?: return null,
            moneda = getString("moneda") ?: "PEN",
            takeRateBps = (getLong("take_rate_bps") ?: 0L).toInt(),
            iniciador = getString("iniciador") ?: return null,
            contraparte = getString("contraparte"),
            referenciaTipo = getString("referencia_tipo"),
            referenciaId = getString("referencia_id"),
            referenciaExterna = getString("referencia_externa"),
            idempotencyKey = getString("idempotency_key") ?: "",
            creada = getTimestamp("creada")?.toDate()?.time ?: 0L,
            liquidada = getTimestamp("liquidada")?.toDate()?.time,
        )
    }
}
