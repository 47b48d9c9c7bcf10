/*
 * Uploads the locally pending study context to Firestore from a WorkManager coroutine worker.
 * doWork reads one pending snapshot from ContextoLocal and, if asked, first deletes old UID-keyed
 * documents. It then queues revocation deletes, consent, latency increments, availability, zone
 * and course-trigger writes into one batch keyed by the private device id, and commits it. After
 * that commit it deletes the verified profile or uploads the profile, each on its own path. It
 * then passes ContextoLocal.confirmar the snapshot, removing the profile or the statistics
 * revocation when those steps failed, while an exception escaping the sequence skips confirmation.
 */
package com.example.aulavirtualapp.core.contexto

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.example.aulavirtualapp.core.academico.PerfilLocal
import com.example.aulavirtualapp.core.analytics.IdDispositivo
import com.example.aulavirtualapp.core.firebase.FirebaseProvider
import com.example.aulavirtualapp.core.firebase.IdentidadVerificada
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject

/**
 * Envío diferido del contexto de estudio pendiente a Firestore. Un documento por
 * dispositivo y finalidad (consentimientos, latencia, disponibilidad, geozona), los
 * triggers de curso y el perfil, que va por UID si la identidad está verificada y por
 * dispositivo si no. Lo enviado se confirma en [ContextoLocal].
 */
class ContextoWorker(
    context: Context,
    params: WorkerParameters,
    private val firebase: FirebaseProvider
) : CoroutineWorker(context, params) {

    companion object {
        private const val TAG = "ContextoWorker"
        const val NOMBRE = "contexto_mewni"

        /**
         * Written twice into every consent document built by documentoConsentimiento, as
         * version_politica and as consent_version.
         */
        val VERSION_POLITICA = "1.3"

        /**
         * Collection names; coleccion maps each Finalidad onto LATENCIA, DISPONIBILIDAD, GEOZONA
         * or PERFILES for the revocation deletes.
         */
        const val LATENCIA = "indice_latencia"
        const val DISPONIBILIDAD = "contexto_disponibilidad"
        const val GEOZONA = "geozona"
        const val PERFILES = "student_profiles"
        const val CONSENTIMIENTOS = "consentimientos"
        const val TRIGGERS = "course_triggers"

        // Tope de huecos enviados por documento.
        private const val MAX_HUECOS = 40

        // Días de retención de los documentos que llevan `expires_at`.
        private const val DIAS_HUECOS = 150L
    }

    /**
     * Returns success without writing when nothing is pending or no Firestore instance exists, and
     * retry when firebase.uid() gives null; none of these early returns reaches confirmar.
     */
    override suspend fun doWork(): Result {
        val appContext = applicationContext
        val pendiente = ContextoLocal.pendiente(appContext)
        if (pendiente.vacio) return Result.success()
        val db = firebase.firestore ?: return Result.success()
        val uid = firebase.uid() ?: return Result.retry()
        // Every document in the main batch is keyed by this device id, while the Firebase UID is
        // used only by the migration deletes.
        val device = IdDispositivo.privado(appContext)
        // Set inside the timeout block when the verified-profile delete fails, and read afterwards
        // to keep the statistics revocation out of what is confirmed.
        var revocacionPendiente = false
        return try {
            // The whole upload, including the FCM token wait and the profile writes, must finish
            // within 25 000 ms, or withTimeout throws into the catch below. The block yields
            // whether the profile step succeeded or was not needed.
            withTimeout(25_000) {
                // Becomes true only after the profile batch or device write succeeds; the early
                // return further down yields true directly instead.
                var perfilConcedido = false

                // Migración: borra los documentos antiguos guardados por UID en cada
                // colección; el resultado solo se registra.
                if (pendiente.migrarUid) {
                    // Separate batch committed before the main one; a failure is only recorded
                    // through registrarEnvio and does not stop the rest of the upload.
                    val borrado = db.batch()
                    listOf(CONSENTIMIENTOS, LATENCIA, DISPONIBILIDAD, GEOZONA)
                        .forEach { col -> borrado.delete(db.collection(col).document(uid)) }
                    runCatching {
                        borrado.commit().await()
                    }.onSuccess {
                        ContextoLocal.registrarEnvio(appContext, "migración v1.2", true)
                    }.onFailure {
                        ContextoLocal.registrarEnvio(appContext, "migración v1.2", false, it.javaClass.simpleName)
                    }
                }

                // Main batch: every write queued below is applied atomically by the single commit
                // further down, so a failed commit leaves none of them on the server.
                val batch = db.batch()
                // Labels of what went into the batch, joined later for the send log.
                val colecciones = mutableListOf<String>()

                // Revocaciones: borra el documento del dispositivo de cada finalidad revocada.
                pendiente.revocar.forEach { finalidad ->
                    batch.delete(db.collection(coleccion(finalidad)).document(device))
                    // Revoking ESTADISTICAS deletes the device-keyed PERFILES document here; the
                    // UID-keyed profile is handled after the commit.
                    colecciones += "revocar ${finalidad.clave}"
                }

                // Consentimiento del dispositivo.
                pendiente.consentimientos?.let { mapa ->
                    batch.set(
                        db.collection(CONSENTIMIENTOS).document(device),
                        documentoConsentimiento(appContext, mapa)
                    )
                    colecciones += "consentimientos"
                }

                // Índice de latencia: incrementos atómicos, salvo con la finalidad revocada.
                if (pendiente.buckets.isNotEmpty() &&
                    Finalidad.PRODUCTIVIDAD !in pendiente.revocar
                ) {
                    // Example: buckets holding 3 and 2 give total +5 and the two bucket fields +3
                    // and +2. With merge the other fields stay, so the server accumulates the
                    // counts across runs.
                    val total = pendiente.buckets.values.sum()
                    val incremento = mutableMapOf<String, Any>(
                        "total" to FieldValue.increment(total.toLong()),
                        "actualizado" to FieldValue.serverTimestamp()
                    )
                    pendiente.buckets.forEach { (b, n) -> incremento[b.campo] = FieldValue.increment(n.toLong()) }
                    // Suma y conteo de la ventana, también como incrementos.
                    if (pendiente.ventanaN > 0) {
                        // Only added when the window holds at least one sample, so an empty window
                        // leaves both server counters untouched.
                        incremento["ventana_h_suma"] = FieldValue.increment(pendiente.ventanaSumaH.toLong())
                        incremento["ventana_n"] = FieldValue.increment(pendiente.ventanaN.toLong())
                    }
                    batch.set(
                        db.collection(LATENCIA).document(device),
                        incremento,
                        SetOptions.merge()
                    )
                    colecciones += "indice_latencia"
                }

                // Huecos libres + etiquetas comerciales: reemplazo completo del documento.
                pendiente.huecos?.takeIf { Finalidad.HORAS_LIBRES !in pendiente.revocar }
                    ?.let { huecos ->
                        batch.set(
                            db.collection(DISPONIBILIDAD).document(device),
                            mapOf(
                                "huecos" to huecos.take(MAX_HUECOS),
                                // Versión legible de los mismos huecos.
                                "huecos_legibles" to Disponibilidad.legibles(huecos)
                                    .take(MAX_HUECOS).map { it.aMapa() },
                                "etiquetas_comerciales" to ContextoLocal.etiquetasHorario(appContext)
                                    .take(20),
                                "campus" to (PerfilLocal.sede(appContext) ?: "desconocido"),
                                "sede_academica" to (PerfilLocal.sedeAcademica(appContext) ?: "desconocido"),
                                "ciclo_academico" to PerfilLocal.cicloAcademico(appContext),
                                "actualizado" to FieldValue.serverTimestamp(),
                                "expires_at" to Timestamp(
                                    (System.currentTimeMillis() / 1000) + DIAS_HUECOS * 24 * 3600,
                                    0
                                )
                            )
                        )
                        // The set above has no SetOptions, so it replaces the whole document.
                        // Slots and their readable form are each cut to the first 40 and tags to
                        // 20, and expires_at lies 150 × 86 400 = 12 960 000 seconds after now.
                        colecciones += DISPONIBILIDAD
                    }

                // Geozona, con caducidad a 3 días.
                pendiente.zona?.takeIf { Finalidad.ZONA !in pendiente.revocar }
                    ?.let { zona ->
                        batch.set(
                            db.collection(GEOZONA).document(device),
                            mapOf(
                                "zona" to zona.id,
                                "zona_actual" to zona.id,
                                "sede_academica" to (PerfilLocal.sedeAcademica(appContext) ?: "desconocido"),
                                "es_viajero_interprovincial" to ContextoLocal.esViajeroInterprovincial(appContext),
                                "contexto_ubicacion" to ContextoLocal.contextoUbicacion(appContext),
                                "actualizado" to FieldValue.serverTimestamp(),
                                "expira" to Timestamp((System.currentTimeMillis() / 1000) + 3 * 24 * 3600, 0)
                            )
                        )
                        // The zone document expires 3 × 86 400 = 259 200 seconds after this run;
                        // zona and zona_actual both carry zona.id.
                        colecciones += GEOZONA
                    }

                // Course triggers: se refrescan hasta 20 por envío, sin depender de finalidad.
                pendiente.triggers.take(20).forEach { triggerId ->
                    batch.set(
                        db.collection(TRIGGERS).document(triggerId),
                        mapOf("actualizado" to FieldValue.serverTimestamp())
                    )
                }
                // Only the first 20 ids get a server timestamp in this run, yet the label is added
                // whenever the list is non-empty.
                if (pendiente.triggers.isNotEmpty()) colecciones += TRIGGERS

                // If this commit throws, control jumps to the catch, so nothing is confirmed and
                // the profile steps below do not run.
                batch.commit().await()
                // With no writes queued, the log entry reads nada nuevo.
                ContextoLocal.registrarEnvio(appContext, colecciones.joinToString(", ").ifEmpty { "nada nuevo" }, true)

                // Revocación de estadísticas: borra el perfil verificado del servidor (best-effort).
                if (Finalidad.ESTADISTICAS in pendiente.revocar) {
                    // Uses the verified identity's own Firestore instance. When either the UID or
                    // that instance is null, nothing is deleted and the revocation still counts as
                    // done.
                    val suid = IdentidadVerificada.uid(appContext)
                    val sdb = IdentidadVerificada.firestore(appContext)
                    if (suid != null && sdb != null) {
                        runCatching {
                            sdb.collection(PERFILES).document(suid).delete().await()
                        }.onFailure {
                            // Example: revocar = {ESTADISTICAS, ZONA} with a failing delete leaves
                            // only ZONA in the revocations passed to confirmar.
                            revocacionPendiente = true
                            ContextoLocal.registrarEnvio(appContext, "revocar perfil verificado", false, it.javaClass.simpleName)
                        }
                    }
                }

                val perfil = pendiente.perfil
                // No profile to send, or statistics revoked: the block ends with true, so the
                // snapshot is confirmed with its profile still in it.
                if (perfil == null || Finalidad.ESTADISTICAS in pendiente.revocar) return@withTimeout true

                // Built once, before a destination is chosen, so both branches send the same
                // fields and FCM token; a malformed profile JSON throws here, outside runCatching,
                // and reaches the outer catch.
                val campos = documentoPerfil(appContext, perfil)

                // Con identidad verificada: consentimiento + perfil por UID en un lote;
                // si no, perfil por dispositivo.
                val uid = IdentidadVerificada.uid(appContext)
                // The local uid declared above hides the Firebase UID for the rest of this block,
                // so the log suffix below depends on the verified identity.
                val udb = IdentidadVerificada.firestore(appContext)
                // Any failure inside leaves perfilConcedido false, so the profile is dropped from
                // what is confirmed.
                runCatching {
                    if (uid != null && udb != null) {
                        // Consent and profile under the verified UID go in one batch; the consent
                        // map comes from ContextoLocal.consentimientos, not from the pending
                        // snapshot.
                        val loteUid = udb.batch()
                        loteUid.set(
                            udb.collection(CONSENTIMIENTOS).document(uid),
                            documentoConsentimiento(appContext, ContextoLocal.consentimientos(appContext))
                        )
                        loteUid.set(
                            udb.collection(PERFILES).document(uid),
                            campos + ("verificado" to true)
                        )
                        loteUid.commit().await()
                        // Tras subirlo por UID, borra una sola vez el perfil antiguo por dispositivo.
                        if (!ContextoLocal.perfilDispositivoMigrado(appContext)) {
                            // Runs until the delete first succeeds. A failed delete is ignored,
                            // leaves the flag unset and is tried again on a later run.
                            runCatching {
                                db.collection(PERFILES).document(device).delete().await()
                            }.onSuccess { ContextoLocal.marcarPerfilDispositivoMigrado(appContext) }
                        }
                    } else {
                        // Unverified branch: one direct write under the device id, marked
                        // verificado false, which replaces the whole document.
                        db.collection(PERFILES).document(device).set(
                            campos + ("verificado" to false)
                        ).await()
                    }
                }.onSuccess {
                    // The label gets the verified suffix only when the verified UID was non-null.
                    ContextoLocal.registrarEnvio(appContext, PERFILES + if (uid != null) " (verificado)" else "", true)
                    perfilConcedido = true
                }.onFailure {
                    ContextoLocal.registrarEnvio(appContext, PERFILES, false, it.javaClass.simpleName)
                }
                perfilConcedido
            }.let { perfilConcedido ->
                // Si el perfil no se subió, se confirma lo demás sin el perfil; si no se borró el
                // perfil verificado, la revocación de estadísticas queda sin confirmar.
                val conservar = (if (perfilConcedido) pendiente else pendiente.copy(perfil = null)).let {
                    // Applied on top of the profile choice, so both removals can combine in one
                    // copy.
                    if (revocacionPendiente) it.copy(revocar = it.revocar - Finalidad.ESTADISTICAS) else it
                }
                // Reached only when the main commit succeeded; the profile and the
                // verified-profile deletion may still have failed.
                ContextoLocal.confirmar(appContext, conservar)
                Result.success()
            }
        } catch (e: Exception) {
            Log.w(TAG, "No se pudo subir el contexto: ${e.javaClass.simpleName}")
            ContextoLocal.registrarEnvio(appContext, "envío", false, e.javaClass.simpleName)
            // runAttemptCount starts at 0, so the first five runs ask for a retry and the run with
            // count 5 ends in failure.
            if (runAttemptCount < 5) Result.retry() else Result.failure()
        }
    }

    /**
     * A when used as an expression with no else, so every Finalidad value must map to a collection
     * for this to compile.
     */
    private fun coleccion(finalidad: Finalidad): String = when (finalidad) {
        Finalidad.PRODUCTIVIDAD -> LATENCIA
        Finalidad.HORAS_LIBRES -> DISPONIBILIDAD
        Finalidad.ZONA -> GEOZONA
        Finalidad.ESTADISTICAS -> PERFILES
    }

    /** Finalidades por clave + versión de política, aceptación y sellos de tiempo. */
    private fun documentoConsentimiento(context: Context, finalidades: Map<Finalidad, Boolean>): Map<String, Any?> =
        finalidades.mapKeys { it.key.clave } + mapOf(
                "version_politica" to VERSION_POLITICA,
                "consent_accepted" to ContextoLocal.terminosAceptados(context),
                "consent_version" to VERSION_POLITICA,
                "consent_timestamp" to ContextoLocal.consentTimestamp(context)
                    .takeIf { it > 0L }?.let { Timestamp(it / 1000, 0) },
                "actualizado" to FieldValue.serverTimestamp()
            )

    /**
     * Converts a JSONObject key by key, passing each value to aValor so nested objects and arrays
     * become maps and lists.
     */
    private fun aMapa(o: JSONObject): Map<String, Any?> =
        o.keys().asSequence().associateWith { aValor(o.get(it)) }

    private fun aValor(o: Any?): Any? = when (o) {
        // JSONObject.NULL becomes a real null, so Firestore stores a null field; numbers, strings
        // and booleans pass through unchanged.
        JSONObject.NULL -> null
        is JSONObject -> aMapa(o)
        is JSONArray -> (0 until o.length()).map { aValor(o.get(it)) }
        else -> o
    }

    /** ms epoch → Timestamp; valores no numéricos o ≤ 0 dan null. */
    private fun tiempoDeMs(o: Any?): Timestamp? =
        (o as? Number)?.toLong()?.takeIf { it > 0 }?.let { Timestamp(it / 1000, 0) }

    /**
     * Documento de perfil a partir del JSON local: bloque de retención con Timestamp,
     * token FCM y caducidad.
     */
    private suspend fun documentoPerfil(context: Context, jsonPerfil: String): Map<String, Any?> {
        // Retention values: 5 000 ms becomes Timestamp(5, 0). Zero, negative or non-numeric values
        // become null. Only a boolean true gives aha_listo true; the string true gives false.
        val campos = aMapa(JSONObject(jsonPerfil)).toMutableMap()
        // Bloque de retención: milisegundos a Timestamp y `aha_listo` como booleano.
        @Suppress("UNCHECKED_CAST")
        (campos["retencion"] as? Map<String, Any?>)?.let { r ->
            campos["retencion"] = mapOf(
                "primer_sync" to tiempoDeMs(r["primer_sync_ms"]),
                "aha_listo" to (r["aha_listo"] == true),
                "aha_alcanzado_en" to tiempoDeMs(r["aha_alcanzado_en_ms"])
            )
        }
        // Token FCM best-effort (5 s de tope), recortado a 300 caracteres.
        val fcmToken = runCatching {
            // A missing or slow token gives null after at most 5 000 ms instead of failing the
            // upload; a longer token keeps its first 300 characters.
            withTimeout(5_000) { FirebaseMessaging.getInstance().token.await() }
        }.getOrNull()?.take(300)
        // Keys on the right replace same-named keys from the local JSON, and expires_at again lies
        // 12 960 000 seconds ahead.
        return campos + mapOf(
            "fcm_token" to fcmToken,
            "actualizado" to FieldValue.serverTimestamp(),
            // Caducidad a DIAS_HUECOS días.
            "expires_at" to Timestamp((System.currentTimeMillis() / 1000) + DIAS_HUECOS * 24 * 3600, 0)
        )
    }

}
