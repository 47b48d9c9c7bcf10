/*
 * Keeps, in one private SharedPreferences file, the user's per-purpose consent flags and the data
 * waiting to be uploaded: latency bucket counters, free-gap signatures, zone, profile payload and
 * trigger codes. Each recording method writes its data and then calls encolar, which schedules one
 * shared, network-bound run of ContextoWorker. pendiente reads a snapshot of what is waiting, and
 * confirmar, given that same snapshot, subtracts or clears only what it held, so data recorded
 * during an upload survives. Stored hashes of the last confirmed payloads (cambio, marcarEnviado)
 * stop unchanged schedules and profiles from being queued again, and registrarEnvio keeps a short
 * log of upload outcomes.
 */
package com.example.aulavirtualapp.core.contexto

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.example.aulavirtualapp.ActividadEntity
import com.example.aulavirtualapp.ClaseEntity
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

/**
 * Estado local de las opciones del usuario y lo pendiente de enviar, y un
 * registro de las últimas salidas para revisar. [ContextoWorker] hace la
 * subida en segundo plano.
 */

object ContextoLocal {

    /**
     * Used both as the preferences file name and as the unique work name in encolar, so every
     * enqueue joins the same work chain.
     */
    private const val ARCHIVO = "contexto_mewni"
    private const val K_ESQUEMA = "esquema"
    /**
     * esquema returns 1 when the key was never written; migrarAEsquema2 writes this value (3).
     */
    const val ESQUEMA_ACTUAL = 3
    private const val K_HUECOS = "pend_huecos"
    private const val K_LOG = "log_envios"
    private const val K_VENTANA_N = "pend_ventana_n"
    private const val K_VENTANA_SUMA = "pend_ventana_suma"
    /**
     * Set of activity ids already counted by entregada, kept to at most 300 entries.
     */
    private const val K_REPORTADAS = "latencia_reportadas"
    private const val K_PERFIL_PEND = "pend_perfil"
    private const val K_ETIQUETAS = "etiquetas_horario"
    private const val K_TRIGGERS = "pend_triggers"
    /**
     * K_HIST_TOTAL and K_HIST_CRITICAS feed sueleUltimoMinuto; confirmar never lowers them, and
     * only revoking PRODUCTIVIDAD clears them.
     */
    private const val K_HIST_TOTAL = "hist_total"
    private const val K_HIST_CRITICAS = "hist_criticas"
    private const val K_ZONA_PEND = "pend_zona"
    private const val K_ZONA_ULTIMA = "zona_ultima"
    private const val K_ZONA_CUANDO = "zona_cuando"
    /**
     * JSON array of {"t": millis, "z": zone id} entries, written by anotarHistorialZona.
     */
    private const val K_ZONA_HIST = "zona_hist"
    private const val K_ZONA_CONTEXTO = "zona_contexto"
    private const val K_VERSION_ACEPTADA = "version_aceptada"
    private const val K_CONSENT_TS = "consent_timestamp"
    /**
     * Epoch millis; mostrarTarjeta returns false until the current time passes it.
     */
    private const val K_TARJETA_OCULTA_HASTA = "tarjeta_oculta_hasta"
    private const val K_ZONA_POR_PEDIR = "zona_por_pedir"
    private const val K_CONSENT_PEND = "consent_pendiente"
    /**
     * Exposed as Pendiente.migrarUid and removed by confirmar once sent.
     */
    private const val K_MIGRAR_UID = "migrar_uid"

    /** Revisión del texto de uso de la información que acepta el usuario; si
     *  cambia, se vuelve a pedir permiso. */
    const val VERSION_POLITICA = "1.3"

    /**
     * One entry per Finalidad; a purpose that was never set reads as false.
     */
    fun consentimientos(context: Context): Map<Finalidad, Boolean> =
        Finalidad.entries.associateWith { permitido(context, it) }

    fun permitido(context: Context, finalidad: Finalidad): Boolean =
        sharedPreferences(context).getBoolean(kConsent(finalidad), false)

    /**
     * Null until aceptarClickwrap or a grant through fijarConsentimiento stores VERSION_POLITICA.
     */
    fun versionAceptada(context: Context): String? =
        sharedPreferences(context).getString(K_VERSION_ACEPTADA, null)

    /** Hay opciones permitidas, pero ni la versión aceptada ni la última vista
     *  son la actual. */
    fun requiereReconsentimiento(context: Context): Boolean {
        // With nothing granted there is nothing to confirm again, whatever versions are stored.
        if (Finalidad.entries.none { permitido(context, it) }) return false
        // Both stored versions must differ, so having seen the current revision through
        // marcarBienvenida is enough to suppress the prompt.
        return versionAceptada(context) != VERSION_POLITICA &&
            sharedPreferences(context).getString(K_VERSION_VISTA, null) != VERSION_POLITICA
    }

    private fun sharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(ARCHIVO, Context.MODE_PRIVATE)

    fun esquema(context: Context): Int =
        sharedPreferences(context).getInt(K_ESQUEMA, 1)

    /** Si había alguna finalidad permitida, marca la migración del uid y fuerza
     *  a reenviar consentimientos y deltas. */
    fun migrarAEsquema2(context: Context) {
        // Users with at least one grant get the uid migration flagged, the consent map re-sent and
        // the huecos and perfil hashes dropped, so cambio reports the next schedule and profile as
        // changed.
        val sp = sharedPreferences(context)
        if (Finalidad.entries.any { permitido(context, it) }) {
            val ed = sp.edit()
            ed.putBoolean(K_MIGRAR_UID, true)
            ed.putBoolean(K_CONSENT_PEND, true)
            ed.remove(kDelta("huecos"))
            ed.remove(kDelta("perfil"))
            // Removing the last zone timestamp makes geozonaDetectada measure elapsed time from 0,
            // so the next detection is queued even if the zone is unchanged.
            if (permitido(context, Finalidad.ZONA)) {
                ed.remove(K_ZONA_CUANDO)
            }
            ed.putInt(K_ESQUEMA, ESQUEMA_ACTUAL)
            ed.apply()
            encolar(context)
            return
        }
        // Without grants only the schema number advances and nothing is queued.
        sp.edit().putInt(K_ESQUEMA, ESQUEMA_ACTUAL).apply()
    }


    /** Concede en un solo acto productividad, horas libres y estadísticas (la
     *  zona se pide aparte) y encola el envío. */

    fun aceptarClickwrap(context: Context, ahora: Long = System.currentTimeMillis()) {
        // Each fijarConsentimiento call applies and enqueues on its own; the shared unique work
        // name keeps these in one chain.
        listOf(Finalidad.PRODUCTIVIDAD, Finalidad.HORAS_LIBRES, Finalidad.ESTADISTICAS)
            .forEach { fijarConsentimiento(context, it, true) }
        // K_ZONA_POR_PEDIR makes zonaPorPedir return true until zonaPedida clears it.
        sharedPreferences(context).edit()
            .putString(K_VERSION_ACEPTADA, VERSION_POLITICA)
            .putLong(K_CONSENT_TS, ahora)
            .putBoolean(K_CONSENT_PEND, true)
            .putBoolean(K_ZONA_POR_PEDIR, true)
            .apply()
        // Also stores the current version as seen, so requiereReconsentimiento is false right
        // after acceptance.
        marcarBienvenida(context)
        encolar(context)
    }



    /** Momento en que se aceptó el acuerdo. */
    fun consentTimestamp(context: Context): Long =
        sharedPreferences(context).getLong(K_CONSENT_TS, 0L)

    private const val K_VERSION_VISTA = "version_vista"

    private const val K_BIENVENIDA = "bienvenida_mostrada"

    fun bienvenidaMostrada(context: Context): Boolean =
        sharedPreferences(context).getBoolean(K_BIENVENIDA, false)

    /** Marca como vista la revisión actual. */

    fun marcarBienvenida(context: Context) {
        sharedPreferences(context).edit()
            .putBoolean(K_BIENVENIDA, true)
            .putString(K_VERSION_VISTA, VERSION_POLITICA)
            .apply()
    }

    /** Al menos la mitad de las entregas contadas cayeron en un bucket crítico. */
    fun sueleUltimoMinuto(context: Context): Boolean {
        // The history counters are also purged when PRODUCTIVIDAD is revoked.
        if (!permitido(context, Finalidad.PRODUCTIVIDAD)) return false
        val sp = sharedPreferences(context)
        val n = sp.getInt(K_HIST_TOTAL, 0)
        val k = sp.getInt(K_HIST_CRITICAS, 0)
        // Example: n = 4, k = 2 gives 4 >= 3 and 4 >= 4, so true; n = 2, k = 2 is false because it
        // is below UMBRAL_MIN_EVENTOS.
        return n >= UMBRAL_MIN_EVENTOS && k * 2 >= n
    }

    /**
     * Only an exact match with VERSION_POLITICA counts.
     */
    fun terminosAceptados(context: Context): Boolean =
        versionAceptada(context) == VERSION_POLITICA

    /** La tarjeta solo se muestra si no hay nada permitido y no se ocultó hasta más tarde. */
    fun mostrarTarjeta(context: Context, ahora: Long = System.currentTimeMillis()): Boolean {
        // Any grant hides the card regardless of the hiding deadline.
        if (Finalidad.entries.any { permitido(context, it) }) return false
        // With the default 0 the card shows until ocultarTarjeta has run once.
        return ahora > sharedPreferences(context).getLong(K_TARJETA_OCULTA_HASTA, 0L)
    }

    fun ocultarTarjeta(context: Context, dias: Int = 30) {
        // dias * 24 is Int arithmetic, then multiplied by the Long H; 30 days gives 720 h =
        // 2,592,000,000 ms after now.
        sharedPreferences(context).edit()
            .putLong(K_TARJETA_OCULTA_HASTA, dias * 24 * H + System.currentTimeMillis())
            .apply()
    }

    /** Al revocar una finalidad se purgan sus datos locales y se marca la
     *  revocación para enviarla. */
    fun fijarConsentimiento(context: Context, finalidad: Finalidad, valor: Boolean) {
        val sp = sharedPreferences(context)
        val ed = sp.edit()
        ed.putBoolean(kConsent(finalidad), valor)
        // Every change, grant or revoke, marks the whole consent map for sending through
        // pendiente.
        ed.putBoolean(K_CONSENT_PEND, true)
        if (valor) {
            // Granting cancels a revocation that was not yet sent.
            ed.remove(kRevocar(finalidad))
        } else {
            ed.putBoolean(kRevocar(finalidad), true)
            // Each branch removes the local data that feeds that purpose's part of Pendiente.
            when (finalidad) {
                Finalidad.PRODUCTIVIDAD -> {
                    // K_REPORTADAS and the pv_ first-view keys are kept, so ids already counted
                    // stay excluded after a new grant.
                    LatenciaBucket.entries.forEach { ed.remove(kBucket(it)) }
                    ed.remove(K_VENTANA_SUMA)
                    ed.remove(K_VENTANA_N)
                    ed.remove(K_HIST_TOTAL); ed.remove(K_HIST_CRITICAS)
                }
                Finalidad.HORAS_LIBRES -> {
                    ed.remove(K_HUECOS); ed.remove(K_ETIQUETAS)
                }
                Finalidad.ZONA -> {
                    ed.remove(K_ZONA_PEND); ed.remove(K_ZONA_ULTIMA)
                    ed.remove(K_ZONA_CUANDO); ed.remove(K_ZONA_HIST); ed.remove(K_ZONA_CONTEXTO)
                }
                Finalidad.ESTADISTICAS -> {
                    ed.remove(K_PERFIL_PEND); ed.remove(kDelta("perfil"))
                }
            }
            // Dropping the huecos hash makes the next horarioActualizado after a new grant count
            // as changed.
            if (finalidad == Finalidad.HORAS_LIBRES) ed.remove(kDelta("huecos"))
        }
        if (valor) {
            // Any grant stamps the current policy revision as accepted.
            ed.putString(K_VERSION_ACEPTADA, VERSION_POLITICA)
        }
        ed.apply()
        encolar(context)

    }

    /**
     * Later calls for the same id never overwrite, so the earliest view is kept until entregada
     * removes it.
     */
    fun primeraVista(context: Context, id: Int, ahora: Long = System.currentTimeMillis()) {
        val sp = sharedPreferences(context)
        if (!sp.contains(kPrimeraVista(id))) {
            sp.edit().putLong(kPrimeraVista(id), ahora).apply()
        }
    }

    fun entregada(context: Context, actividad: ActividadEntity, ahora: Long = System.currentTimeMillis()) {
        // Only activities with tipoId 1 are counted.
        if (actividad.tipoId != 1) return
        val sp = sharedPreferences(context)
        // 0 when primeraVista was never called for this id.
        val visto = sp.getLong(kPrimeraVista(actividad.id), 0L)
        val reportadas = sp.getStringSet(K_REPORTADAS, emptySet()) ?: emptySet()
        // A repeated delivery returns here before touching anything, including the first-view key.
        if (actividad.id.toString() in reportadas) return // ya contada
        val ed = sp.edit()
        ed.remove(kPrimeraVista(actividad.id))
        if (!permitido(context, Finalidad.PRODUCTIVIDAD)) {ed.apply(); return}  // sin permiso solo se limpia la primera vista
        // The bucket is chosen by LatenciaBucket.de from the deadline and the delivery time.
        val bucket = LatenciaBucket.de(actividad.limiteMillis, ahora)
        ed.putInt(kBucket(bucket), sp.getInt(kBucket(bucket), 0) + 1)
        ed.putInt(K_HIST_TOTAL, sp.getInt(K_HIST_TOTAL, 0) + 1)
        if (bucket in LatenciaBucket.CRITICOS) ed.putInt(K_HIST_CRITICAS, sp.getInt(K_HIST_CRITICAS, 0) + 1)
        // The window is counted only when the first view is known (at least 1) and came before the
        // deadline.
        if (visto in 1L until actividad.limiteMillis) {
            // Integer division truncates: seen 50 h before the deadline gives 50; seen 20 min
            // before gives 0, raised to 1; anything past 2000 is capped.
            val horas = ((actividad.limiteMillis - visto) / 3_600_000L).coerceIn(1L, 2000L)
            ed.putLong(K_VENTANA_SUMA, sp.getLong(K_VENTANA_SUMA, 0) + horas)
            ed.putInt(K_VENTANA_N, sp.getInt(K_VENTANA_N, 0) + 1)
        }
        // Adds this id and keeps at most 300 ids, taken from the end of the set's iteration order.
        ed.putStringSet(K_REPORTADAS, (reportadas + actividad.id.toString()).toList().takeLast(300).toSet())
        ed.apply()
        encolar(context)
    }

    fun pendiente(context: Context): Pendiente {
        val sp = sharedPreferences(context)
        // The consent map is included only while K_CONSENT_PEND is set; otherwise null.
        val consent = if (sp.getBoolean(K_CONSENT_PEND, false)) consentimientos(context) else null
        val revocar = Finalidad.entries.filterTo(mutableSetOf()) { sp.getBoolean(kRevocar(it), false) }
        // Buckets at zero are dropped, so nothing counted gives an empty map.
        val buckets = LatenciaBucket.entries
            .associateWith { sp.getInt(kBucket(it), 0) }.filterValues { it > 0 }
        // Malformed JSON gives null, the same as no pending gaps.
        val huecos = sp.getString(K_HUECOS, null)?.let {
            runCatching {
                val a = JSONArray(it); (0 until a.length()).map { i -> a.getString(i) }
            }.getOrNull()
        }
        // The stored zone id string goes through Geozona.de.
        val zona = Geozona.de(sp.getString(K_ZONA_PEND, null))
        val perfil = sp.getString(K_PERFIL_PEND, null)
        val triggers = sp.getStringSet(K_TRIGGERS, emptySet()) ?: emptySet()
        val migrarUid = sp.getBoolean(K_MIGRAR_UID, false)
        // Arguments are positional and follow the constructor order.
        return Pendiente(
            consent, revocar, buckets,
            sp.getLong(K_VENTANA_SUMA, 0L), sp.getInt(K_VENTANA_N, 0),
            huecos, zona, perfil, triggers, migrarUid
        )
    }

    /**
     * Snapshot read by pendiente; confirmar needs the same instance to know how much was sent.
     */
    data class Pendiente(
        val consentimientos: Map<Finalidad, Boolean>?,
        val revocar: Set<Finalidad>,
        val buckets: Map<LatenciaBucket, Int>,
        val ventanaSumaH: Long,
        val ventanaN: Int,
        val huecos: List<String>?,
        val zona: Geozona?,
        val perfil: String? = null,
        val triggers: Set<String> = emptySet(),
        val migrarUid: Boolean = false
    ) {
        /**
         * Window totals are not checked; entregada only raises them in the same edit that raises a
         * bucket.
         */
        val vacio: Boolean
            get() = consentimientos == null && revocar.isEmpty() && buckets.isEmpty() &&
                    huecos == null && zona == null && perfil == null && triggers.isEmpty() && !migrarUid
    }

    /** Entrada del registro local de envíos; se guardan las últimas 30. */
    data class Envio(
        val cuando: Long, val que: String, val ok: Boolean, val detalle: String
    )

    /**
     * Appends one entry and keeps the newest 30.
     */
    fun registrarEnvio(context: Context, que: String, ok: Boolean, detalle: String? = null) {
        val sp = sharedPreferences(context)
        /**
         * An unreadable stored log starts over as an empty array.
         */
        val arr = runCatching { JSONArray(sp.getString(K_LOG, "[]")) }.getOrDefault(JSONArray())
        arr.put(
            JSONObject().put("t", System.currentTimeMillis())
                .put("que", que).put("ok", ok).put("det", detalle ?: "")
        )
        val recortado = JSONArray()
        /**
         * Example: with 31 entries the loop starts at index 1, keeping indices 1 to 30 and
         * dropping the oldest.
         */
        for (i in (arr.length() - 30).coerceAtLeast(0) until arr.length()) recortado.put(arr.get(i))
        sp.edit().putString(K_LOG, recortado.toString()).apply()
    }

    /**
     * Newest first; any malformed entry makes the whole result an empty list.
     */
    fun envios(context: Context): List<Envio> = runCatching {
        val arr = JSONArray(sharedPreferences(context).getString(K_LOG, "[]"))
        (0 until arr.length()).map {
            val o = arr.getJSONObject(it)
            // optString yields "" when "det" is missing.
            Envio(o.getLong("t"), o.getString("que"), o.getBoolean("ok"), o.optString("det"))
        }.reversed()
    }.getOrDefault(emptyList())

    /**
     * Applied after an upload; values are subtracted or compared against what is stored now, so
     * data recorded after the snapshot remains pending.
     */
    fun confirmar(context: Context, pendiente: Pendiente) {
        val sp = sharedPreferences(context)
        val ed = sp.edit()
        pendiente.consentimientos?.let {
            // The pending flag is cleared only when the consents still match what was sent; a
            // change made during the upload keeps it set.
            if (it == consentimientos(context)) ed.remove(K_CONSENT_PEND)
        }
        pendiente.revocar.forEach { ed.remove(kRevocar(it)) }
        // Example: snapshot held 3, 2 more arrived since, so 5 are stored and 2 remain; 0 or less
        // removes the key.
        pendiente.buckets.forEach { (b, enviado) ->
            val queda = sp.getInt(kBucket(b), 0) - enviado
            if (queda > 0) ed.putInt(kBucket(b), queda) else ed.remove(kBucket(b))
        }
        // Same subtraction for the window sum and count.
        val queda = sp.getLong(K_VENTANA_SUMA, 0) - pendiente.ventanaSumaH
        if (queda > 0) ed.putLong(K_VENTANA_SUMA, queda) else ed.remove(K_VENTANA_SUMA)
        val quedaN = sp.getInt(K_VENTANA_N, 0) - pendiente.ventanaN
        if (quedaN > 0) ed.putInt(K_VENTANA_N, quedaN) else ed.remove(K_VENTANA_N)
        pendiente.huecos?.let {
            // Solo se da por enviada la firma si lo pendiente no cambió entretanto
            if (sp.getString(K_HUECOS, null) == JSONArray(it).toString()) {
                // The stored hash covers the gaps plus the current tags, the same string
                // horarioActualizado passes to cambio.
                val actual = runCatching { JSONArray(sp.getString(K_ETIQUETAS, "[]")) }.getOrDefault(JSONArray())
                val firmaEnviada = JSONArray(it).toString() + actual
                ed.putInt(kDelta("huecos"), firmaEnviada.hashCode())
                ed.remove(K_HUECOS)
            }
        }
        pendiente.zona?.let {
            // Cleared only if the same id is still pending; K_ZONA_ULTIMA stays for zonaActual.
            if (sp.getString(K_ZONA_PEND, null) == it.id) ed.remove(K_ZONA_PEND)
        }
        pendiente.perfil?.let {
            if (sp.getString(K_PERFIL_PEND, null) == it) {
                // Storing the hash makes perfilListo ignore the same payload next time.
                ed.putInt(kDelta("perfil"), it.hashCode()); ed.remove(K_PERFIL_PEND)
            }
        }
        if (pendiente.triggers.isNotEmpty()) {
            val vigentes = sp.getStringSet(K_TRIGGERS, emptySet()) ?: emptySet()
            // Set difference keeps triggers added after the snapshot.
            ed.putStringSet(K_TRIGGERS, vigentes - pendiente.triggers)
        }
        if (pendiente.migrarUid) ed.remove(K_MIGRAR_UID)
        ed.apply()
    }

    // Índice 1 = lunes … 7 = domingo.
    private val DIAS = arrayOf("", "lun", "mar", "mie", "jue", "vie", "sab", "dom")
    /**
     * Default minimum gap for calcularHuecos, in minutes.
     */
    private const val MIN_HUECO_MIN = 60

    /** Huecos de al menos [minMin] minutos entre clases de lunes a sábado,
     *  ajustados a medias horas. Cada clase es (día, inicio, fin) en minutos. */
    fun calcularHuecos(clases: List<Triple<Int, Int, Int>>, minMin: Int = MIN_HUECO_MIN): List<String> =
        clases.filter { it.first in 1 until 7 && it.third > it.second }
            .groupBy { it.first }.toSortedMap().flatMap { (dia, cs) ->
                val bloques = cs.sortedBy { it.second }.fold(mutableListOf<IntArray>()) { acc, c ->
                    if (acc.isEmpty() || c.second > acc.last()[1]) acc.add(intArrayOf(c.second, c.third))
                    else acc[acc.lastIndex][1] = maxOf(acc.last()[1], c.third)
                    // Classes are sorted by start; one starting at or before the current block's
                    // end is merged into it, so blocks come out ordered and non-overlapping. Day 7
                    // and classes whose end is not after their start were filtered out before.
                    acc
                }
                // Each gap runs from one block's end, rounded up to a half hour, to the next
                // block's start, rounded down.
                bloques.zipWithNext { previo, siguiente ->
                    val inicio = siguiente[0] / 30 * 30
                    val fin = (previo[1] + 29) / 30 * 30
                    // Example, day 1: previous block ends at 610, next starts at 745; fin = 639 /
                    // 30 * 30 = 630, inicio = 720; 90 >= 60 gives "lun_630_720".
                    if (inicio - fin >= minMin) "${DIAS[dia]}_${fin}_${inicio}" else null
                }.filterNotNull()
            }


    fun horarioActualizado(context: Context, clases: List<ClaseEntity>) {
        // Without HORAS_LIBRES the schedule is neither stored nor queued.
        if (!permitido(context, Finalidad.HORAS_LIBRES)) return
        val recibidas = clases.map { Triple(it.dia, it.inicioMin, it.finMin) }
        val huecos = calcularHuecos(recibidas)
        // Tags from Disponibilidad.etiquetas are stored next to the gaps.
        val etiquetas = Disponibilidad.etiquetas(recibidas)
        // Compares against the hash stored by confirmar; an unchanged schedule stops here with no
        // write and no enqueue.
        if (!cambio(context, "huecos", JSONArray(huecos).toString() + JSONArray(etiquetas).toString())) return
        // The hash itself is updated only in confirmar, after a successful send.
        sharedPreferences(context).edit()
            .putString(K_HUECOS, JSONArray(huecos).toString())
            .putString(K_ETIQUETAS, JSONArray(etiquetas).toString())
            .apply()
        encolar(context)
    }

    fun perfilListo(context: Context, perfil: Map<String, Any?>) {
        // The same serialized string is hashed by cambio and stored as the pending profile.
        val payload = JSONObject(perfil).toString()
        if (!cambio(context, "perfil", payload)) return
        sharedPreferences(context).edit()
            .putString(K_PERFIL_PEND, payload)
            .apply()
        encolar(context)
    }

    /**
     * Flag kept in the same file under a literal key.
     */
    fun perfilDispositivoMigrado(context: Context): Boolean =
        sharedPreferences(context).getBoolean("perfil_dispositivo_migrado", false)

    fun marcarPerfilDispositivoMigrado(context: Context) {
        sharedPreferences(context).edit().putBoolean("perfil_dispositivo_migrado", true).apply()
    }

    /** Borra lo ligado a la cuenta: primeras vistas, entregas contadas, perfil y huecos pendientes. */
    fun purgarDatosDeCuenta(context: Context) {
        val sp = sharedPreferences(context)
        val ed = sp.edit()
        // Removes every first-view key, which kPrimeraVista names with the pv_ prefix.
        sp.all.keys.filter { it.startsWith("pv_") }.forEach { ed.remove(it) }
        ed.remove(K_REPORTADAS)
        ed.remove(K_HUECOS)
        ed.remove(K_PERFIL_PEND)
        ed.remove(kDelta("perfil"))
        ed.remove(kDelta("huecos"))
        ed.apply()
        // Clears the separate "perfil_academico" preferences file completely.
        context.getSharedPreferences("perfil_academico", Context.MODE_PRIVATE).edit().clear().apply()
    }

    /** Añade a los triggers pendientes el código normalizado (2 a 20 caracteres A-Z, 0-9, _ o -). */
    fun tareaNuevaEnCurso(context: Context, codigo: String) {
        // Example: " ab-12 x! " becomes "AB-12 X!", then "AB-12X" after removing other characters;
        // 6 characters passes.
        val mayusculas = codigo.trim().uppercase(Locale.ROOT)
        val limpio = Pattern.compile("[^A-Z0-9_-]").matcher(mayusculas).replaceAll("")
        // Codes shorter than 2 or longer than 20 after cleaning are dropped silently.
        if (limpio.length !in 2..20) return
        val sp = sharedPreferences(context)
        val vigentes = sp.getStringSet(K_TRIGGERS, emptySet()) ?: emptySet()
        // Set union, so a repeated code is stored once.
        sp.edit().putStringSet(K_TRIGGERS, vigentes + limpio).apply()
        encolar(context)
    }

    private const val H = 3_600_000L
    /**
     * 12 hours, 43,200,000 ms, between resends of an unchanged zone.
     */
    private const val K_ZONA_CADA = 12 * H

    /**
     * Unreadable stored tags give an empty list.
     */
    fun etiquetasHorario(context: Context): List<String> = runCatching {
        val a = JSONArray(sharedPreferences(context).getString(K_ETIQUETAS, "[]"))
        (0 until a.length()).map { a.getString(it) }
    }.getOrDefault(emptyList())

    /**
     * Falls back to "zona_urbana" when no context is stored, including after ZONA was revoked.
     */
    fun contextoUbicacion(context: Context): String =
        sharedPreferences(context).getString(K_ZONA_CONTEXTO, null) ?: "zona_urbana"

    /** Anota la zona en el historial y la deja pendiente si cambió la zona, el
     *  contexto o pasaron [K_ZONA_CADA] ms desde el último envío. */
    fun geozonaDetectada(
        context: Context,
        geozona: Geozona,
        contexto: String? = null,
        ahora: Long = System.currentTimeMillis()
    ) {
        // Without ZONA nothing is recorded, not even history.
        if (!permitido(context, Finalidad.ZONA)) return
        val sp = sharedPreferences(context)
        // History is written on every detection, before the change check.
        anotarHistorialZona(context, geozona, ahora)
        // The context is compared only when one is passed. Example: same zone, no context, 11 h
        // since the last queue is skipped; at 12 h it is queued again.
        if (sp.getString(K_ZONA_ULTIMA, null) != geozona.id ||
            contexto != null && sp.getString(K_ZONA_CONTEXTO, null) != contexto ||
            ahora - sp.getLong(K_ZONA_CUANDO, 0L) >= K_ZONA_CADA
        ) {
            val ed = sp.edit()
            ed.putString(K_ZONA_PEND, geozona.id)
            // Last zone and time change only when queued, so the 12 h count starts from the last
            // queue.
            ed.putString(K_ZONA_ULTIMA, geozona.id)
            ed.putLong(K_ZONA_CUANDO, ahora)
            if (contexto != null) {
                ed.putString(K_ZONA_CONTEXTO, contexto)
            }
            ed.apply()
            encolar(context)
        }
    }

    private fun anotarHistorialZona(context: Context, geozona: Geozona, ahora: Long) {
        // OTRA is never written to the history.
        if (geozona == Geozona.OTRA) return
        val sp = sharedPreferences(context)
        // Keeps entries under 604,800,000 ms old, at most the last 40, then adds the new one, so
        // the array holds at most 41.
        val previo = runCatching { JSONArray(sp.getString(K_ZONA_HIST, "[]")) }.getOrDefault(JSONArray())
        val nuevo = JSONArray()
        (0 until previo.length()).map { previo.getJSONObject(it) }
            .filter { ahora - it.getLong("t") < 604_800_000L } // última semana
            .takeLast(40)
            .forEach { nuevo.put(it) }
        nuevo.put(JSONObject().put("t", ahora).put("z", geozona.id))
        sp.edit().putString(K_ZONA_HIST, nuevo.toString()).apply()
    }

    fun zonaActual(context: Context): Geozona? {
        // Null without ZONA, even though the last zone may still be stored.
        if (!permitido(context, Finalidad.ZONA)) return null
        return Geozona.de(sharedPreferences(context).getString(K_ZONA_ULTIMA, null))
    }

    fun zonaPedida(context: Context) {
        sharedPreferences(context).edit().putBoolean(K_ZONA_POR_PEDIR, false).apply()
    }

    fun zonaPorPedir(context: Context): Boolean =
        sharedPreferences(context).getBoolean(K_ZONA_POR_PEDIR, false)

    /**
     * Minimum number of counted deliveries before sueleUltimoMinuto can return true.
     */
    private const val UMBRAL_MIN_EVENTOS = 3

    /**
     * True only when the stored week of history contains both the ids "ilo" and "moquegua";
     * unreadable history gives false.
     */
    fun esViajeroInterprovincial(context: Context): Boolean = runCatching {
        val a = JSONArray(sharedPreferences(context).getString(K_ZONA_HIST, "[]"))
        val zonas = (0 until a.length()).map { a.getJSONObject(it).getString("z") }.toSet()
        zonas.containsAll(listOf("ilo", "moquegua"))
    }.getOrDefault(false)

    /** Programa la subida con red disponible; la cola se une a la que ya hubiera. */
    fun encolar(context: Context) {
        // Runs no sooner than 30 seconds after enqueueing and only with a connected network.
        val peticion = OneTimeWorkRequest.Builder(ContextoWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInitialDelay(30, TimeUnit.SECONDS)
            .build()
        // APPEND_OR_REPLACE appends to the existing chain under ARCHIVO, or starts a new one if
        // that chain failed or was cancelled.
        try {
            // Exceptions are swallowed; the data stays stored and is picked up by the next
            // successful enqueue.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(ARCHIVO, ExistingWorkPolicy.APPEND_OR_REPLACE, peticion)
        } catch (e: Throwable) {
            // si no se puede encolar, se ignora
        }
    }

    // ── Latencia ──────────────────────────────────────────────────────────────

    private fun kBucket(b: LatenciaBucket) = "pend_" + b.campo
    /**
     * The pv_ prefix is what purgarDatosDeCuenta matches on.
     */
    private fun kPrimeraVista(id: Int) = "pv_$id"


    // ── Consentimiento

    private fun kConsent(f: Finalidad) = "consent_" + f.clave

    // ── Deltas: hash de lo último enviado por nombre ──────────────────────────

    private fun kDelta(nombre: String) = "delta_" + nombre

    // ── Revocaciones pendientes ───────────────────────────────────────────────

    private fun kRevocar(f: Finalidad) = "revocar_" + f.clave

    /**
     * With no stored hash the default 0 is compared, so a first payload counts as changed.
     */
    fun cambio(context: Context, nombre: String, payload: String): Boolean =
        sharedPreferences(context).getInt(kDelta(nombre), 0) != payload.hashCode()

    /**
     * Writes the same delta key that confirmar fills after a send.
     */
    fun marcarEnviado(context: Context, nombre: String, payload: String) {
        sharedPreferences(context).edit().putInt(kDelta(nombre), payload.hashCode()).apply()
    }


}
