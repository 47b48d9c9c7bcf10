package com.example.aulavirtualapp.data.repository

import android.content.Context
import android.util.Log
import com.example.aulavirtualapp.core.analytics.IdDispositivo
import com.example.aulavirtualapp.core.firebase.FirebaseProvider
import com.example.aulavirtualapp.data.remote.CareerMetadataParser
import com.example.aulavirtualapp.data.remote.ExtractorNombre
import com.example.aulavirtualapp.data.remote.ExtractorPerfil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.AggregateSource
import com.google.firebase.firestore.FieldPath
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/**
 * Acceso a Firebase para la app.
 *
 * CONFIGURACIÓN REMOTA (Firestore: colección `config`, docs `selectores` / `app`):
 *   - aplicarSelectores(): remoto > caché, refresco cada 12 h. Aplica claves de extracción
 *     (nombre/apellido/carrera/semestre/sede/rutas) a los extractores.
 *   - versionMinima(): lee `min_version_required` de `config/app`.
 */
class DataRepository(private val ctx: Context, private val firebase: FirebaseProvider) {

    companion object {
        private const val TAG = "DataRepository"
        private const val K_SEL = "selectores_json"
        private const val K_SEL_CUANDO = "selectores_cuando"
        private const val K_TRIG_CUANDO = "triggers_cuando"
        private const val H = 60L * 60L * 1000L
    }

    private val prefs = ctx.getSharedPreferences("config_remota", Context.MODE_PRIVATE)

    /**
     * Aplica a los extractores las listas de claves cacheadas (sin tocar la red).
     * Si el JSON cacheado no se puede leer, no cambia nada.
     */
    private fun aplicarDesdeCache() {
        // With nothing cached, the default "{}" sets every extractor list to empty.
        val o = runCatching { JSONObject(prefs.getString(K_SEL, "{}")!!) }.getOrNull() ?: return
        fun l(k: String): List<String> =
            o.optJSONArray(k)?.let { a -> (0 until a.length()).map { a.getString(it) } } ?: emptyList()

        ExtractorNombre.clavesPreferidas = l("nombre")
        ExtractorNombre.clavesApellidoPreferidas = l("apellido")
        ExtractorPerfil.clavesCarrera = l("carrera")
        ExtractorPerfil.clavesSemestre = l("semestre")
        ExtractorPerfil.clavesSede = l("sede")
        CareerMetadataParser.rutasConfiguradas = l("rutas_carrera")
    }

    fun aplicarCache() { aplicarDesdeCache() }

    /** Aplica de inmediato lo que haya cacheado y, si el refresco (12 h) está vencido, lo actualiza. */
    suspend fun aplicarSelectores() {
        aplicarDesdeCache() // respuesta inmediata desde caché
        // 12 * H = 43_200_000 ms. A stored time of 0 makes the first call always fetch.
        val vencido = System.currentTimeMillis() - prefs.getLong(K_SEL_CUANDO, 0L) >= 12 * H
        if (!vencido) return
        val db = firebase.firestore ?: return
        // On timeout or error, this returns early and the values already applied from cache stay
        // in place.
        val doc = withTimeoutOrNull(3_000) {
            runCatching { db.collection("config").document("selectores").get().await() }.getOrNull()
        } ?: return

        // Schema esperado de `config/selectores`: arrays de texto por clave (se usan hasta 10).
        fun lista(c: String) = (doc.get(c) as? List<*>)?.filterIsInstance<String>()?.take(10).orEmpty()
        // Se persiste un JSON con las 6 claves que leen los extractores.
        val obj = JSONObject()
            .put("nombre", JSONArray(lista("claves_nombre")))
            .put("apellido", JSONArray(lista("claves_apellido")))
            .put("carrera", JSONArray(lista("claves_carrera")))
            .put("semestre", JSONArray(lista("claves_semestre")))
            .put("sede", JSONArray(lista("claves_sede")))
            .put("rutas_carrera", JSONArray(lista("rutas_carrera")))
        // The fetch time is stored only after a successful read, so a timeout or error retries on
        // the next call. A missing document yields six empty lists, which are saved and applied.
        prefs.edit().putString(K_SEL, obj.toString()).putLong(K_SEL_CUANDO, System.currentTimeMillis()).apply()
        aplicarDesdeCache()
    }

    /**
     * Indica si algún curso de `codigos` tiene en `course_triggers` una marca `actualizado`
     * posterior a `minhash` (con 2 min de margen). Consulta como mucho cada 20 min.
     */
    suspend fun hayNovedadEnMisCursos(codigos: Collection<String>, minhash: Long): Boolean {
        val ahora = System.currentTimeMillis()
        // With no baseline (minhash <= 0), this returns false without starting the 20-minute
        // (1_200_000 ms) cooldown.
        if (minhash <= 0 || ahora - prefs.getLong(K_TRIG_CUANDO, 0L) < 20 * 60_000L) return false
        val db = firebase.firestore ?: return false
        val ids = codigos.map { it.trim().uppercase().replace(Regex("[^A-Z0-9_-]"), "") }
            .filter { it.length in 2..20 }.distinct().take(10)
        if (ids.isEmpty()) return false
        // A code is kept only after trimming, upper-casing and dropping anything other than A-Z,
        // 0-9, "_" and "-", and only if 2 to 20 characters remain. For example, " mat-101 "
        // becomes "MAT-101". At most 10 distinct ids reach whereIn.
        prefs.edit().putLong(K_TRIG_CUANDO, ahora).apply() // cooldown también ante fallo de red: sin loops
        val docs = withTimeoutOrNull(4000) {
            runCatching {
                db.collection("course_triggers").whereIn(FieldPath.documentId(), ids).get().await().documents
            }.getOrNull()
        } ?: return false
        // A course counts as new only if its mark is more than 120 s after minhash. With minhash =
        // 1_000_000, it needs actualizado > 1_120_000. A missing timestamp is read as 0 and never
        // counts.
        return docs.any { d -> (d.getTimestamp("actualizado")?.toDate()?.time ?: 0L) > minhash + 120_000L }
    }

    /** Primeros 12 caracteres del ID privado del dispositivo. */
    fun idPrivadoCorto(): String = IdDispositivo.privado(ctx).take(12)

    /**
     * Resumen agregado para la consola admin: dispositivos activos (30 días), perfiles por
     * sede y carrera, demanda de cursos prioritarios y métricas de anuncios.
     */
    suspend fun resumenAdmin(): ResumenAdmin {
        val db = firebase.firestore ?: return ResumenAdmin(null, 0, emptyMap(), emptyMap(), emptyList(), emptyList(), "Firebase no configurado")
        return withTimeoutOrNull(12_000) { runCatching {
            // 30 days = 2_592_000_000 ms before now.
            val limite = System.currentTimeMillis() - 30L * 24 * 3600_000L
            val desde = Timestamp(Date(limite))
            // A failing count only leaves activos as null. Any other failure below replaces the
            // whole summary with the exception's class name.
            val activos = runCatching {
                db.collection("dispositivos").whereGreaterThanOrEqualTo("ultimo_uso", desde)
                    .count().get(AggregateSource.SERVER).await().count
            }.getOrNull()
            // Only up to 400 profiles are read, so every count and perfiles.size reflect at most
            // 400 documents.
            val perfiles = db.collection("student_profiles").limit(400).get().await().documents
            val porSede = perfiles.groupingBy { it.getString("campus_sede") ?: it.getString("sede") ?: "desconocido" }.eachCount()
            val porCarrera = perfiles.groupingBy { it.getString("career_name") ?: it.getString("carrera") ?: "sin dato" }.eachCount()
            // Mapa codigo→nombre (campo cursos del perfil) para nombrar la demanda por curso.
            val nombresCurso = perfiles.flatMap { (it.get("cursos") as? List<*>) ?: emptyList<Any>() }
                .mapNotNull { (it as? Map<*, *>)?.let { c -> (c["codigo"] as? String) to (c["nombre"] as? String) } }
                .filter { it.first != null && it.second != null }.associate { it.first!! to it.second!! }
            // priority_codes wins over cursos_prioritarios. Codes are ranked by how many profiles
            // list them, keeping the top 10. Each is labelled "CODE name" when a name is known,
            // otherwise by the bare code.
            val demandaPorCurso = perfiles.flatMap { d ->
                ((d.get("priority_codes") ?: d.get("cursos_prioritarios")) as? List<*>)?.filterIsInstance<String>() ?: emptyList()
            }.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.take(10)
                .map { (codigo, n) -> "${nombresCurso[codigo]?.let { "$codigo $it" } ?: codigo}" to n }
            // At most 300 metric documents are summed. Documents without adId are grouped under
            // "?".
            val metricas = db.collection("b2b_metricas").limit(300).get().await().documents
                .groupBy { it.getString("adId") ?: "?" }
                .map { (ad, docs) -> MetricaAnuncio(ad,
                    docs.sumOf { it.getLong("impresiones") ?: 0 },
                    docs.sumOf { it.getLong("clics") ?: 0 },
                    docs.sumOf { it.getLong("alcance_unico") ?: 0 }) }
                .sortedByDescending { it.impresiones }
            ResumenAdmin(activos, perfiles.size, porSede, porCarrera, demandaPorCurso, metricas)
        }.getOrElse { ResumenAdmin(null, 0, emptyMap(), emptyMap(), emptyList(), emptyList(), it.javaClass.simpleName) } } ?: ResumenAdmin(null, 0, emptyMap(), emptyMap(), emptyList(), emptyList(), "Sin respuesta (red)")
    }

    /** Cupones activos y no vencidos. Sin Firestore, sin respuesta o ante error: lista vacía. */
    suspend fun cupones(): List<Cupon> {
        val db = firebase.firestore ?: return emptyList()
        val ahora = Timestamp.now()
        return withTimeoutOrNull(5000) {
            runCatching {
                db.collection("cupones").whereEqualTo("activo", true).get().await().documents.mapNotNull { d ->
                    val fin = d.getTimestamp("hasta")
                    // A coupon with no "hasta" has no expiry and is kept. One missing comercio or
                    // titulo is dropped.
                    if (fin != null && fin < ahora) return@mapNotNull null // vencido → fuera
                    Cupon(
                        id = d.id,
                        comercio = d.getString("comercio") ?: return@mapNotNull null,
                        titulo = d.getString("titulo") ?: return@mapNotNull null,
                        detalle = d.getString("detalle"),
                        codigo = d.getString("codigo") ?: d.id,
                        hasta = fin?.toDate()?.time,
                        sedes = (d.get("sedes") as? List<*>)?.filterIsInstance<String>() ?: emptyList()
                    )
                }
            }.onFailure { Log.w(TAG, "cupones: ${it.javaClass.simpleName}") }.getOrNull()
        } ?: emptyList()
    }

    /** ¿Soy admin? El uid debe figurar en el campo `uids` de config/admins. */
    suspend fun esAdmin(): Boolean {
        val db = firebase.firestore ?: return false
        val uid = firebase.uid() ?: return false
        return withTimeoutOrNull(3000) {
            runCatching {
                // A missing document or a non-list uids field gives false.
                val d = db.collection("config").document("admins").get().await()
                ((d.get("uids") as? List<*>)?.contains(uid)) == true
            }.getOrDefault(false)
        } ?: false
    }

    suspend fun uidAnonimo(): String? = firebase.uid()

    suspend fun versionMinima(): String? {
        val db = firebase.firestore ?: return null
        return withTimeoutOrNull(3000) {
            // A missing or blank value becomes null.
            runCatching { db.collection("config").document("app").get().await().getString("min_version_required") }.getOrNull()
        }?.trim().takeIf { !it.isNullOrEmpty() }
    }
}
