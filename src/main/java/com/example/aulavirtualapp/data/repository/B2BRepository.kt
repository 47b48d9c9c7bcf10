package com.example.aulavirtualapp.data.repository

import android.content.Context
import android.util.Log

import com.example.aulavirtualapp.core.academico.PerfilLocal
import com.example.aulavirtualapp.core.analytics.IdDispositivo
import com.example.aulavirtualapp.core.firebase.FirebaseProvider
import com.example.aulavirtualapp.domain.model.B2BAd
import com.google.firebase.Timestamp
import com.google.firebase.firestore.AggregateSource
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Acceso al feed publicitario B2B en Firestore. DEGRADACIÓN SILENCIOSA:
 * sin Firebase o sin red no revienta nada — lista vacía (o null) y la UI
 * no muestra nada.
 */
class B2BRepository(
    private val ctx: Context,
    private val firebase: FirebaseProvider,
) {
    private val prefs = ctx.getSharedPreferences("b2b", Context.MODE_PRIVATE)

    // Serializa registros concurrentes del dispositivo.
    private val candadoRegistro = Mutex()

    suspend fun anunciosActivos(): List<B2BAd> {
        val fs = firebase.firestore ?: return emptyList()
        val ahora = Timestamp(Date())
        return withTimeoutOrNull(TIEMPO_MS) {
            runCatching {
                val snap = fs.collection(ADS).whereEqualTo("activo", true).get().await()
                snap.documents.filter { d ->
                    // Filtrado por fecha en cliente (desde/hasta ausentes = sin límite).
                    val desde = d.getTimestamp("desde")
                    val hasta = d.getTimestamp("hasta")
                    (desde == null || desde <= ahora) && (hasta == null || hasta >= ahora)
                }.mapNotNull { d ->
                    val titulo = d.getString("titulo") ?: return@mapNotNull null
                    B2BAd(
                        id = d.id,
                        anunciante = d.getString("anunciante").orEmpty(),
                        titulo = titulo,
                        descripcion = d.getString("descripcion"),
                        // SOLO https (anti javascript:/esquemas raros).
                        imagenUrl = d.getString("imagenUrl")?.takeIf { it.startsWith("https://") },
                        enlace = d.getString("enlace")?.takeIf { it.startsWith("https://") },
                        prioridad = d.getLong("prioridad")?.toInt() ?: 100,
                        sedes = lista(d.get("sedes_target")),
                        carreras = lista(d.get("carreras_target")),
                        ciclos = (d.get("ciclos_target") as? List<*>)
                            ?.mapNotNull { (it as? Number)?.toInt() } ?: emptyList(),
                        franjas = lista(d.get("franjas_horarias")),
                        dias = (d.get("dias_target") as? List<*>)
                            ?.mapNotNull { (it as? Number)?.toInt() } ?: emptyList(),
                    )
                }
                    // FILTRADO FINO EN CLIENTE: solo los anuncios que APLICAN a este
                    // alumno (sede/carrera/ciclo/día/franja).
                    .filter { aplicaAEsteAlumno(it) }
                    .sortedBy { it.prioridad }
            }.onFailure { Log.w(TAG, "anuncios: ${it.javaClass.simpleName}") }.getOrNull()
        } ?: emptyList()
    }

    /** Target correcto: false = el anuncio NO es para este alumno (se descarta). */
    internal fun aplicaAEsteAlumno(ad: B2BAd, ahoraMs: Long = System.currentTimeMillis()): Boolean {
        if (ad.sedes.isNotEmpty()) {
            // Con sedes acotadas, un campus desconocido NO ve el anuncio (estricto).
            val sede = PerfilLocal.sede(ctx)?.lowercase() ?: return false
            if (sede !in ad.sedes) return false
        }
        if (ad.carreras.isNotEmpty()) {
            // Mismo criterio: carrera desconocida + acotado = no mostrar.
            val carrera = PerfilLocal.carrera(ctx)?.lowercase() ?: return false
            // Basta con que la carrera del perfil contenga alguna de las del anuncio.
            if (ad.carreras.none { carrera.contains(it) }) return false
        }
        if (ad.ciclos.isNotEmpty()) {
            val ciclo = cicloEstudios(PerfilLocal.semestre(ctx))
            // A semester text that cicloEstudios cannot read hides targeted ads.
            if (ciclo == null || ciclo !in ad.ciclos) return false
        }
        // Día/franja se evalúan en LIMA. ISO día: 1=Lun..7=Dom.
        val cal = java.util.Calendar.getInstance(LIMA).apply { timeInMillis = ahoraMs }
        if (ad.dias.isNotEmpty()) {
            // Calendar numbers Sunday as 1 through Saturday as 7; this maps them to ISO, e.g.
            // Sunday (1+5)%7+1 = 7 and Monday (2+5)%7+1 = 1.
            val dia = (cal.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 + 1 // DOMINGO(1)→7 … SÁBADO(7)→6
            if (dia !in ad.dias) return false
        }
        if (ad.franjas.isNotEmpty()) {
            val minutosAhora = cal.get(java.util.Calendar.HOUR_OF_DAY) * 60 +
                cal.get(java.util.Calendar.MINUTE)
            val enFranja = ad.franjas.any { franja ->
                val m = Regex("^(\\d{1,2}):(\\d{2})-(\\d{1,2}):(\\d{2})$").find(franja)
                    ?: return@any false
                val (h1, m1, h2, m2) = m.destructured
                val inicio = h1.toInt() * 60 + m1.toInt()
                val fin = h2.toInt() * 60 + m2.toInt()
                // The end minute is excluded, e.g. "08:00-10:30" covers 480 through 629. A slot
                // whose end is earlier than its start matches no minute.
                minutosAhora in inicio until fin
            }
            if (!enFranja) return false
        }
        return true
    }

    /**
     * Conteo de dispositivos activos en los últimos 30 días (agregado count(),
     * sin IDs ni emails: un número).
     * DEGRADACIÓN SILENCIOSA como todo B2B: null → la UI no muestra nada.
     */
    suspend fun contadorUsuarios(): Long? {
        val fs = firebase.firestore ?: return null
        // 30L keeps this in Long. The product 2,592,000,000 exceeds Int.MAX_VALUE.
        val hace30d = Timestamp(Date(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000))
        return withTimeoutOrNull(TIEMPO_MS) {
            runCatching {
                fs.collection(DISPOSITIVOS)
                    .whereGreaterThanOrEqualTo("ultimo_uso", hace30d)
                    .count()
                    .get(AggregateSource.SERVER)
                    .await()
                    .count
            }.onFailure { Log.w(TAG, "contador: ${it.javaClass.simpleName}") }.getOrNull()
        }
    }

    /** Registro anónimo de uso del dispositivo y, una vez por instalación,
     *  suscripción al tema de campañas. Se registra UNA VEZ por día: la
     *  última fecha registrada vive en prefs. */
    suspend fun registrarInstalacion() {
        // The lock keeps two concurrent calls from both passing the once-a-day check and writing
        // the device document twice.
        candadoRegistro.withLock { registrarHoy() }
    }

    private suspend fun registrarHoy() {
        val hoy = fechaLima()
        // This returns before any auth or network work when today is already recorded.
        if (prefs.getString(K_ULTIMO_DIA, null) == hoy) return
        val auth = firebase.auth ?: return
        val fs = firebase.firestore ?: return
        // This budget covers the anonymous sign-in, the read, the write and the subscription in
        // sequence.
        withTimeoutOrNull(10_000L) {
            runCatching {
                // Firestore access runs under an anonymous user when no user is signed in.
                if (auth.currentUser == null) auth.signInAnonymously().await()
                val doc = fs.collection(DISPOSITIVOS).document(
                    IdDispositivo.de(ctx),
                )
                // Primer registro: primer_uso conserva la instalación; después
                // solo avanza ultimo_uso.
                val existente = doc.get().await()
                // update() needs an existing document, and set() would reset primer_uso. The prior
                // read picks the right one.
                if (!existente.exists()) {
                    doc.set(
                        mapOf(
                            "primer_uso" to FieldValue.serverTimestamp(),
                            "ultimo_uso" to FieldValue.serverTimestamp(),
                            "version" to "2.3.0",
                            "plataforma" to "android",
                        ),
                    ).await()
                } else {
                    doc.update(
                        mapOf(
                            "ultimo_uso" to FieldValue.serverTimestamp(),
                            "version" to "2.3.0",
                        ),
                    ).await()
                }
                // Marcar el día SOLO tras el éxito de red: si aquí nunca hubo
                // red (o no hay Firebase), la app reintenta el próximo arranque.
                prefs.edit().putString(K_ULTIMO_DIA, hoy).apply()
                // Suscripción al tema: una vez por INSTALACIÓN (no por día).
                if (!prefs.getBoolean(K_REGISTRADO, false)) {
                    try {
                        // K_REGISTRADO is set only after the subscription succeeds, so a failure
                        // is retried on a later registration.
                        FirebaseMessaging.getInstance().subscribeToTopic(TEMA_TODOS).await()
                        prefs.edit().putBoolean(K_REGISTRADO, true).apply()
                    } catch (e: Throwable) {
                        if (e is CancellationException) throw e
                        // Un fallo de la suscripción se reintenta en un registro posterior.
                    }
                }
            }.onFailure {
                Log.w(TAG, "registro: ${it.javaClass.simpleName}")
            }
        }
    }

    /** Día calendario de LIMA en formato yyyyMMdd (ordena lexicográficamente). */
    private fun fechaLima(): String =
        SimpleDateFormat("yyyyMMdd", Locale.US).apply {
            // The date string follows Lima's calendar, whatever the device zone is.
            timeZone = LIMA
        }.format(Date())

    /**
     * Documento por (ad, día) con contadores atómicos. El "alcance único" se
     * cuenta con un flag local `visto_{adId}`. Cada escritura barre las claves
     * de días viejos: prefs no crece sin límite.
     */
    suspend fun registrarMetrica(
        adId: String,
        anunciante: String,
        clic: Boolean,
    ) {
        val hoy = fechaLima()
        val prefKey = "m_${if (clic) "c" else "i"}_${adId}_$hoy"
        // There is one key per kind, per ad and per day (m_i_ or m_c_, then adId and yyyyMMdd), so
        // a repeat call makes no network request.
        if (prefs.getBoolean(prefKey, false)) return // máx. 1 imp + 1 clic por anuncio y día
        val fs = firebase.firestore ?: return
        // This is decided before the write. The visto_ flag is never removed by
        // limpiarClavesViejas, so reach counts once per ad per install.
        val esPrimeraVista = !clic && !prefs.getBoolean("visto_$adId", false)
        withTimeoutOrNull(TIEMPO_MS) {
            runCatching {
                // set(merge) = upsert con incrementos atómicos: crea el doc
                // del día o lo acumula, sin lecturas previas.
                val updates = mutableMapOf<String, Any>(
                    "adId" to adId,
                    "fecha" to hoy,
                    (if (clic) "clics" else "impresiones") to FieldValue.increment(1),
                )
                if (esPrimeraVista) updates["alcance_unico"] = FieldValue.increment(1)
                fs.collection(METRICAS).document("${adId}_$hoy")
                    .set(updates, SetOptions.merge())
                    .await()
                // Flags are written only after the server accepted the increment. On failure or
                // timeout the next call retries.
                prefs.edit().apply {
                    putBoolean(prefKey, true)
                    if (esPrimeraVista) putBoolean("visto_$adId", true)
                }.apply()
                // Barrido de claves de días viejos.
                limpiarClavesViejas(hoy)
            }.onFailure { Log.w(TAG, "métrica: ${it.javaClass.simpleName}") }
        }
    }

    /** Barre claves de métrica de días DISTINTOS al actual. */
    private fun limpiarClavesViejas(hoy: String) {
        // Only keys ending in today's date survive, which leaves at most two keys per ad.
        val viejas = prefs.all.keys.filter {
            (it.startsWith("m_i_") || it.startsWith("m_c_")) &&
                !it.endsWith("_$hoy")
        }
        if (viejas.isNotEmpty()) {
            prefs.edit().apply { viejas.forEach { remove(it) }; apply() }
        }
    }

    private companion object {
        const val TAG = "B2BRepository"
        const val TIEMPO_MS = 5_000L
        const val ADS = "b2b_ads"
        const val DISPOSITIVOS = "dispositivos"
        const val METRICAS = "b2b_metricas"
        // Día de tráfico = día de LIMA.
        val LIMA: TimeZone = TimeZone.getTimeZone("America/Lima")
        const val K_ULTIMO_DIA = "dispositivo_ultimo_dia"
        const val K_REGISTRADO = "instalacion_registrada"

        // Tema FCM de campaña al que se suscribe cada instalación.
        const val TEMA_TODOS = "all_users"
    }

    private fun lista(raw: Any?): List<String> =
        (raw as? List<*>)?.mapNotNull { (it as? String)?.trim()?.lowercase() }
            ?.filter { it.isNotEmpty() } ?: emptyList()

    /** "5.° ciclo" → 5; romano simple de hasta 5 símbolos (V=5, VI=6, X=10, …). */
    private fun cicloEstudios(texto: String?): Int? {
        val t = texto?.uppercase()?.trim() ?: return null
        // Primer número de 1–2 dígitos; si existe, decide aunque esté fuera de rango.
        Regex("\\d{1,2}").find(t)?.let {
            // A digit match returns here even when out of range, so "15" gives null without trying
            // Roman numerals.
            return it.value.toInt().takeIf { n -> n in 1..14 }
        }
        val romanos = mapOf('I' to 1, 'V' to 5, 'X' to 10)
        val token = Regex("\\b[IVX]{1,5}\\b").find(t)?.value ?: return null
        var total = 0
        token.forEachIndexed { i, c ->
            val v = romanos[c] ?: return null
            val siguiente = if (i + 1 < token.length) romanos[token[i + 1]] else null
            // A smaller symbol before a larger one subtracts, e.g. "XIV" gives 10 - 1 + 5 = 14 and
            // "IV" gives -1 + 5 = 4.
            total += if (siguiente != null && v < siguiente) -v else v
        }
        return total.takeIf { it in 1..14 }
    }
}
