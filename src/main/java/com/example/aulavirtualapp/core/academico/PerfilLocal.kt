package com.example.aulavirtualapp.core.academico

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import androidx.core.content.edit

import com.example.aulavirtualapp.ActividadEntity
import com.example.aulavirtualapp.App
import com.example.aulavirtualapp.ClaseEntity
import com.example.aulavirtualapp.NotaEntity
import com.example.aulavirtualapp.Notas
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.core.contexto.Disponibilidad
import com.example.aulavirtualapp.core.contexto.Finalidad
import com.example.aulavirtualapp.data.remote.CareerMetadataParser
import com.example.aulavirtualapp.data.remote.ExtractorPerfil
import com.example.aulavirtualapp.data.remote.PerfilExtraido

import java.text.Normalizer
import java.util.LinkedHashMap

import kotlin.math.roundToInt

import org.json.JSONArray
import org.json.JSONObject

import com.google.gson.JsonElement

/**
 * Perfil académico propio, calculado EN EL DISPOSITIVO desde notas+actividades+clases.
 *
 * Reúne carrera + semestre + sede + promedio actual + prioritarios de cada curso.
 */
object PerfilLocal {

    private const val ARCHIVO = "perfil_academico"
    private const val K_ULTIMO = "ultimo_json"
    private const val K_CARRERA = "carrera"
    private const val K_SEMESTRE = "semestre"
    private const val K_SEDE = "sede"
    private const val K_PADRON = "padron_json" // código -> curso
    private const val K_VECES = "veces_json"   // veces que lleva cada curso, por código (si falta, 1)
    private const val K_CICLO = "ciclo_academico"
    private const val K_FUENTE = "fuente" // de dónde salió el perfil extraído
    private const val K_CARRERA_RUTA = "carrera_ruta" // ruta del payload donde se halló la carrera vigente
    private const val K_CARRERA_PUNTAJE = "carrera_puntaje" // puntaje de la carrera vigente: solo la reemplaza uno igual o mayor
    private const val K_CANDIDATOS = "carrera_candidatos" // mejores candidatos vistos, con su ruta y puntaje

    /**
     * Index 0 is padding so day numbers 1..7 index directly. The day filter in [documentoCuenta]
     * means index 0 is never read.
     */
    private val DIAS = arrayOf("", "Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo")

    fun carrera(context: Context): String? = p(context).getString(K_CARRERA, null)
        ?: CareerMetadataParser.porPrefijo(padron(context).keys)?.nombre

    fun semestre(context: Context): String? = p(context).getString(K_SEMESTRE, null) ?: cicloEstudios(context)

    /** Ciclo del plan de estudios estimado a partir de los códigos del padrón. */
    fun cicloEstudios(context: Context): String? = CareerMetadataParser.cicloEstimado(padron(context).keys)

    fun sede(context: Context): String? {
        val sedeDetectada = sedeAcademica(context)
        if (sedeDetectada != null) return sedeDetectada
        val zona = com.example.aulavirtualapp.core.contexto.ContextoLocal.zonaActual(context) ?: return null
        // A zone with id "otra" counts as no sede.
        return zona.id.takeUnless { it == "otra" }
    }

    fun sedeAcademica(context: Context): String? =
        p(context).getString(K_SEDE, null)
            ?: ExtractorPerfil.sedeDe(carrera(context))
            ?: CareerMetadataParser.porPrefijo(padron(context).keys)?.sede

    /**
     * Registra los candidatos a carrera hallados en el payload [datos] de [origenKey]: reemplaza los candidatos previos
     * de esa misma ruta y guarda los 10 de mayor puntaje. El candidato en vivo fija la carrera si tiene la misma ruta que
     * la vigente o un puntaje igual o mayor; de paso llena la sede si aún no hay.
     */
    fun registrarPayload(context: Context, origenKey: String, datos: JsonElement?) {
        if (datos == null) return
        val candidatos = CareerMetadataParser.candidatos(mapOf(origenKey to datos))
        val enVivo = CareerMetadataParser.extraerEnVivo(mapOf(origenKey to datos))
        val e = p(context)
        if (candidatos.isNotEmpty()) {
            // Unreadable stored JSON is treated as an empty list.
            val previos = runCatching { JSONArray(e.getString(K_CANDIDATOS, "[]")) }.getOrDefault(JSONArray())
            // Drops earlier candidates whose route lies under this origin, so registering the same
            // origin again replaces its candidates instead of piling them up. The "." and "["
            // after the key keep routes of another origin that merely shares the prefix.
            val otros = (0 until previos.length()).map { previos.getJSONObject(it) }
                .filterNot { it.getString("ruta").startsWith("$origenKey.") || it.getString("ruta").startsWith("$origenKey[") }
            val nuevos = candidatos.map { JSONObject().put("texto", it.texto).put("ruta", it.ruta).put("p", it.puntaje) }
            e.edit {
                // Keeps the 10 best by score. The sort is stable and earlier candidates come
                // before new ones, so on a tie the older candidate ranks first.
                putString(K_CANDIDATOS, JSONArray((otros + nuevos).sortedByDescending { it.getInt("p") }.take(10)).toString())
            }
        }
        // The stored score defaults to 0, so the first live candidate with a non-negative score
        // always wins. A candidate from the same route replaces the career even with a lower
        // score, so a re-read of that route can update it.
        if (enVivo != null && (e.getString(K_CARRERA_RUTA, null) == enVivo.ruta || enVivo.puntaje >= e.getInt(K_CARRERA_PUNTAJE, 0))) {
            e.edit {
                putString(K_CARRERA, enVivo.texto)
                putString(K_CARRERA_RUTA, enVivo.ruta)
                putInt(K_CARRERA_PUNTAJE, enVivo.puntaje)
                val sedeDeCarrera = ExtractorPerfil.sedeDe(enVivo.texto)
                // This reads the saved preferences, not the pending edit, so an existing sede is
                // never overwritten here.
                if (sedeDeCarrera != null && e.getString(K_SEDE, null) == null) putString(K_SEDE, sedeDeCarrera)
            }
        }
    }

    /** Candidatos vistos con su ruta y puntaje. */
    fun candidatosCarrera(context: Context): List<String> = runCatching {
        val a = JSONArray(p(context).getString(K_CANDIDATOS, "[]"))
        (0 until a.length()).map { val o = a.getJSONObject(it); "${o.getString("texto")} ← ${o.getString("ruta")} (${o.getInt("p")})" }
    }.getOrDefault(emptyList())

    /** Ruta donde se halló la carrera vigente; null si no se capturó en vivo. */
    fun rutaCarrera(context: Context): String? = p(context).getString(K_CARRERA_RUTA, null)

    /** Ciclo académico guardado con [fijarCiclo]; null si no hay uno positivo. */
    fun cicloAcademico(context: Context): Int? = p(context).getInt(K_CICLO, -1).takeIf { it > 0 }

    /**
     * Any value is stored, but [cicloAcademico] only returns positive ones, so 0 or a negative
     * value reads as no cycle.
     */
    fun fijarCiclo(context: Context, ciclo: Int) {
        p(context).edit { putInt(K_CICLO, ciclo) }
    }

    /** Código universitario guardado con [fijarCodigo]. */
    fun codigo(context: Context): String? = p(context).getString("codigo_univ", null)

    /** Guarda el código solo si, sin espacios alrededor, son de 6 a 14 dígitos. */
    fun fijarCodigo(context: Context, codigo: String?) {
        // A null code, or one that is not 6 to 14 digits after trimming, leaves the saved code
        // unchanged.
        val norm = codigo?.trim()?.takeIf { it.matches(Regex("""^\d{6,14}$""")) } ?: return
        p(context).edit { putString("codigo_univ", norm) }
    }

    fun fijarFuenteNombre(context: Context, fuente: String?) =
        p(context).edit { putString("fuente_nombre", fuente ?: "no encontrado") }

    fun fuente(context: Context): String? = p(context).getString(K_FUENTE, null)

    /**
     * Procedencia de la carrera: `en_vivo:<ruta>` si se capturó en vivo, "portal" si se guardó una carrera, y si no la
     * fuente de la carrera inferida por el prefijo del padrón.
     */
    fun fuenteCarrera(context: Context): String? = when {
        // The route is read twice, once for the check and once to build the text.
        p(context).getString(K_CARRERA_RUTA, null) != null -> "en_vivo:${p(context).getString(K_CARRERA_RUTA, null)}"
        p(context).getString(K_CARRERA, null) != null -> "portal"
        else -> CareerMetadataParser.porPrefijo(padron(context).keys)?.fuente
    }

    fun fuenteNombre(context: Context): String? = p(context).getString("fuente_nombre", null)

    /**
     * Guarda la carrera/semestre/sede/fuente extraídos. Con `afirmado` solo llena los campos que aún no hay; sin él,
     * pisa lo guardado.
     */
    fun guardarExtraido(context: Context, extraido: com.example.aulavirtualapp.data.remote.PerfilExtraido?, afirmado: Boolean = false) {
        extraido ?: return
        val e = p(context); val ed = e.edit()
        // Si la carrera se capturó en vivo, el extractor no la pisa.
        val hayVivo = e.getString(K_CARRERA_RUTA, null) != null
        // A career captured live is never replaced by the extractor, even when `afirmado` is
        // false.
        if (!hayVivo && falta(afirmado, e, K_CARRERA)) extraido.carrera?.let { ed.putString(K_CARRERA, it) }
        if (falta(afirmado, e, K_SEMESTRE)) extraido.semestre?.let { ed.putString(K_SEMESTRE, it) }
        if (falta(afirmado, e, K_SEDE)) extraido.sede?.let { ed.putString(K_SEDE, it) }
        if (falta(afirmado, e, K_FUENTE)) extraido.fuente?.let { ed.putString(K_FUENTE, it) }
        // All fields go into one apply, so the update is stored together or not at all.
        ed.apply()
    }

    /** ¿Hay que hacer la lectura en vivo? Sí mientras no haya ruta de carrera o hayan pasado más de 24 h desde la última. */
    fun tocaLecturaEnVivo(context: Context, ahora: Long = System.currentTimeMillis()): Boolean =
        p(context).getString(K_CARRERA_RUTA, null) == null || ahora - p(context).getLong("vivo_cuando", 0L) > 86_400_000L

    /** Marca la hora de la última lectura en vivo. */
    fun lecturaEnVivoHecha(context: Context) =
        p(context).edit { putLong("vivo_cuando", System.currentTimeMillis()) }

    /** Guarda el PADRÓN (código -> curso, normalizados) en lugar del anterior; una lista vacía no cambia nada. */
    fun guardarPadron(context: Context, cursos: List<Pair<String, String>>) {
        if (cursos.isEmpty()) return
        // Codes are trimmed and uppercased the same way as note codes, so padron keys match
        // `notasPorCodigo`. If a code repeats, the last entry wins.
        val o = JSONObject(); cursos.forEach { (cod, nom) -> o.put(cod.trim().uppercase(), nom.trim()) }
        p(context).edit { putString(K_PADRON, o.toString()) }
    }

    fun padron(context: Context): Map<String, String> = runCatching {
        // Unreadable stored JSON gives an empty map.
        val o = JSONObject(p(context).getString(K_PADRON, "{}")!!)
        o.keys().asSequence().associateWith { o.getString(it) }
    }.getOrDefault(emptyMap())

    /** Guarda las veces que lleva cada curso (`codigo -> veces`) en lugar de las anteriores; un mapa vacío no cambia nada. */
    fun guardarVeces(context: Context, veces: Map<String, Int>) {
        if (veces.isEmpty()) return
        val ed = p(context)
        // The whole map is replaced. Codes missing from `veces` fall back to 1 in [calcular].
        ed.edit { putString(K_VECES, JSONObject(veces).toString()) }
    }

    private fun veces(context: Context): Map<String, Int> = runCatching {
        val o = JSONObject(p(context).getString(K_VECES, "{}")!!)
        o.keys().asSequence().associateWith { o.getInt(it) }
    }.getOrDefault(emptyMap())

    /** Normaliza un nombre (minúsculas, sin tildes ni símbolos) para cruzar actividades por curso. */
    private fun normal(s: String) =
        Normalizer.normalize(s.lowercase(), Normalizer.Form.NFD)
            .replace(Regex("\\p{M}"), "").replace(Regex("[^a-z0-9]"), "")

    /** Calcula el perfil y lo guarda; devuelve el objeto para la vista. `candidatos` = clases del horario. */
    fun calcular(
        context: Context,
        notas: List<NotaEntity>,
        actividades: List<ActividadEntity>,
        candidatos: List<ClaseEntity> = emptyList(),
        ahora: Long = System.currentTimeMillis(),
    ): PerfilAcademico {
        val padron = padron(context) // código -> curso
        val vecesDecl = veces(context) // veces que lleva cada curso
        // Notas agrupadas por código normalizado.
        val notasPorCodigo = mutableMapOf<String, MutableList<NotaEntity>>()
        notas.forEach { n ->
            val cod = n.cursoCodigo.trim().uppercase()
            notasPorCodigo.getOrPut(cod) { mutableListOf() } += n
        }
        // Cursos del perfil = padrón ∪ clases del horario ∪ cursos con notas. Nombre: padrón → clase → nota.
        val cursos = LinkedHashMap<String, String>() // código -> nombre
        // The padron goes in first and the others use putIfAbsent, so the name comes from the
        // padron, then the class, then the note.
        padron.forEach { (c, nombre) -> cursos[c] = nombre }
        candidatos.forEach { c -> cursos.putIfAbsent(c.codigo.trim().uppercase(), c.curso) }
        // The last note's course name is used as the label.
        notasPorCodigo.forEach { (codigo, ns) -> cursos.putIfAbsent(codigo, ns.last().cursoNombre) } // último nombre como etiqueta
        // Courses whose code is blank after trimming are dropped.
        cursos.remove("")

        // Activities are matched by normalized course name, not by code. Two courses whose names
        // normalize the same share the same activities.
        val actPorNombre = actividades.groupBy { normal(it.cursoNombre) }
        val progPorCurso = cursos.map { (codigo, nombre) ->
            val lasNotas = notasPorCodigo[codigo].orEmpty()
            val notaList = lasNotas.mapNotNull { it.nota }
            // Notes without a value are ignored, and no values gives null. The average is rounded
            // to two decimals, for example 14.3333 becomes 14.33.
            val promedio = if (notaList.isEmpty()) null
            else (notaList.average() * 100.0).roundToInt() / 100.0

            val acts = actPorNombre[normal(nombre)].orEmpty()
            // Counts activities of any type that are not delivered and have a future deadline.
            val pendientes = acts.count { !it.entregada && it.limiteMillis > ahora }
            // Only `tipoId` 1 counts as overdue. A deadline exactly equal to `ahora` counts as
            // overdue, not pending.
            val vencidas = acts.count { it.tipoId == 1 && !it.entregada && it.limiteMillis <= ahora }

            // Veces declaradas; si no hay, primera vez.
            val vezMatricula = vecesDecl[codigo] ?: 1

            CursoProgreso(codigo, nombre, promedio, pendientes, vencidas, vezMatricula)
        }.sortedBy { it.nombre }

        val perfil = PerfilAcademico(carrera(context), semestre(context), sede(context), cicloAcademico(context), progPorCurso,
            cicloEstudios(context), fuenteCarrera(context))
        // Copia del último perfil para leerla sin recalcular (ver [ultimo]).
        p(context).edit { putString(K_ULTIMO, aJsonLocal(perfil).toString()) }
        return perfil
    }

    /** Recalcula el perfil y, si las estadísticas están permitidas, entrega su documento a [ContextoLocal]. */
    fun recalcularYEncolar(
        context: Context,
        notas: List<NotaEntity>,
        actividades: List<ActividadEntity>,
        clases: List<ClaseEntity> = emptyList(),
    ) {
        // The profile is always recalculated and saved. Only handing it to [ContextoLocal] depends
        // on the statistics permission.
        val perfil = calcular(context, notas, actividades, clases)
        if (ContextoLocal.permitido(context, Finalidad.ESTADISTICAS)) {
            ContextoLocal.perfilListo(context, documentoCuenta(context, perfil, clases))
        }
    }

    private fun p(context: Context) = context.getSharedPreferences(ARCHIVO, Context.MODE_PRIVATE)

    /** ¿Se escribe la clave `k`? `true` si no se pide `fuerza` o si `k` aún no tiene valor. */
    private fun falta(fuerza: Boolean, e: SharedPreferences, k: String) =
        !fuerza || e.getString(k, null) == null

    /**
     * Minutes since midnight to HH:MM, for example 545 becomes "09:05".
     */
    private fun hhmm(minutos: Int) = String.format("%02d:%02d", minutos / 60, minutos % 60)

    /** Documento DERIVADO de [perfil]: identidad, carrera, dispositivo y cursos. */
    private fun documentoBase(context: Context, perfil: PerfilAcademico): Map<String, Any?> {
        // Identidad desde la sesión; cada lectura que falla queda en null.
        val sesion = runCatching { (context.applicationContext as? App)?.session }.getOrNull()
        val nombre = sesion?.let { runCatching { it.nombre() }.getOrNull() }
        val nombreCompleto = sesion?.let { runCatching { it.nombreCompleto() }.getOrNull() } ?: nombre
        // Prioritized courses are sorted by their position in ORDEN_MOTIVO. The sort is stable, so
        // ties keep the profile order by name.
        val prioritarios = perfil.prioritarios.sortedBy { CursoProgreso.ORDEN_MOTIVO.indexOf(it.motivo) } // más urgente manda
        val apodo = sesion?.let { runCatching { it.apodo() }.getOrNull() }
        // Text fields are cut to fixed lengths, and missing career, semester, cycle and sede get
        // fixed labels.
        return mapOf(
            "full_name" to nombreCompleto?.take(80),
            "first_name" to nombre?.take(40),
            "nickname" to apodo?.take(24),
            "career_name" to (perfil.carrera ?: "Carrera no identificada").take(90),
            "career_source" to (perfil.fuenteCarrera ?: "sin_dato").take(80),
            "current_semester" to (perfil.semestre ?: perfil.cicloEstudios ?: "no_identificado").take(20),
            "current_cycle" to (perfil.cicloEstudios ?: "no_identificado").take(20),
            "ciclo_academico" to perfil.cicloAcademico,
            "campus_sede" to (perfil.sede ?: "desconocido"),
            "device_model" to "${Build.MANUFACTURER} ${Build.MODEL}".take(40),
            "app_version" to "2.3.0",
            "n_cursos" to perfil.cursos.size,
            "cursos" to perfil.cursos.take(15).map { c ->
                mapOf(
                    "codigo" to c.codigo, "nombre" to c.nombre.take(90), "vez_matricula" to c.vezMatricula,
                    "vez_matricula_texto" to c.vezTexto, "promedio_actual" to c.promedio, "pendientes" to c.pendientes,
                    "vencidas" to c.vencidas, "motivo_prioridad" to c.motivo,
                )
            },
            // Resumen de lo prioritario ya ordenado (más urgente primero) + etiquetas de prioridad sin repetir.
            "cursos_prioritarios" to prioritarios.take(15).map { "${it.codigo} - ${it.nombre.take(70)} (Matrícula N° ${it.vezMatricula})" },
            "priority_codes" to prioritarios.take(15).map { it.codigo },
            "priority_tags" to prioritarios.flatMap { it.motivos }.distinct(),
        )
    }

    /** Documento de la cuenta: el de [documentoBase] más código, avance, horario, huecos libres y retención. */
    fun documentoCuenta(context: Context, perfil: PerfilAcademico, clases: List<ClaseEntity> = emptyList()): Map<String, Any?> {
        // Only days 1..7 with a positive duration are kept, ordered by day and start, at most 40.
        val horario = clases.filter { it.dia in 1..7 && it.finMin > it.inicioMin }
            .sortedWith(compareBy({ it.dia }, { it.inicioMin }))
            .take(40)
            .map { c ->
                mapOf(
                    "dia" to DIAS[c.dia],
                    "inicio" to hhmm(c.inicioMin),
                    "fin" to hhmm(c.finMin),
                    "curso" to c.curso.take(90),
                    "codigo" to c.codigo.trim(),
                )
            }
        // Gaps are computed from all classes, without the day or duration filter applied to
        // `horario`.
        val bloques = clases.map { Triple(it.dia, it.inicioMin, it.finMin) }
        val huecos = Disponibilidad.legibles(ContextoLocal.calcularHuecos(bloques)).take(40)
        val record = runCatching { Notas.record(context) }.getOrNull()
        // Progress percentage, for example 45 of 200 credits gives 22.5, which rounds to 23. The
        // result is clamped to 0..100. It is null when the plan has no credits or the record
        // cannot be read.
        val avance = record?.takeIf { it.creditosPlan > 0.0 }
            ?.let { (it.creditosAprobados * 100.0 / it.creditosPlan).coerceIn(0.0, 100.0).roundToInt() }
        return documentoBase(context, perfil) + mapOf(
            "student_code" to codigo(context),
            "career_progress_pct" to avance,
            "current_cycle_number" to CareerMetadataParser.cicloNumero(padron(context).keys),
            "horario_clases" to horario,
            "huecos_libres" to huecos.map { it.aMapa() },
            "etiquetas_horario" to Disponibilidad.etiquetas(bloques).take(20),
            "minutos_libres_semana" to huecos.sumOf { it.duracionMin },
            "retencion" to retencion(context, horario.isNotEmpty() && huecos.isNotEmpty()),
        )
    }

    /** Marcas de retención: primera sincronización y momento en que el horario y sus huecos quedaron listos (aha). */
    private fun retencion(context: Context, alertasListas: Boolean, ahora: Long = System.currentTimeMillis()): Map<String, Any?> {
        val e = p(context)
        // The first call stores `ahora`. After that the first sync time never changes.
        val primerSync = e.getLong("primer_sync", 0L).let { if (it == 0L) { e.edit { putLong("primer_sync", ahora) }; ahora } else it }
        // Set once, the first time both the schedule and the gaps are non-empty. It is never
        // cleared.
        if (alertasListas && e.getLong("aha_en", 0L) == 0L) e.edit { putLong("aha_en", ahora) }
        val aha = e.getLong("aha_en", 0L)
        return mapOf(
            "primer_sync_ms" to primerSync,
            "aha_listo" to (aha > 0L),
            "aha_alcanzado_en_ms" to aha.takeIf { it > 0L },
        )
    }

    /**
     * Only the courses are saved. Career, semester and the other fields are read again from
     * preferences in [ultimo].
     */
    private fun aJsonLocal(p: PerfilAcademico): JSONObject {
        val curs = JSONArray()
        p.cursos.forEach {
            // A null average is stored as JSONObject.NULL so that `isNull` in [ultimo] restores it
            // as null.
            curs.put(JSONObject().put("codigo", it.codigo).put("nombre", it.nombre).put("promedio", it.promedio ?: JSONObject.NULL)
                .put("pendientes", it.pendientes).put("vencidas", it.vencidas).put("vez", it.vezMatricula))
        }
        val o = JSONObject().put("cursos", curs)
        return o
    }

    /** Reconstruye el último perfil guardado por [calcular]; null si no hay o no se puede leer. */
    fun ultimo(context: Context): PerfilAcademico? {
        val e = p(context); val raw = e.getString(K_ULTIMO, null) ?: return null
        return runCatching {
            val o = JSONObject(raw); val arr = o.getJSONArray("cursos")
            val prog = (0 until arr.length()).map {
                val c = arr.getJSONObject(it)
                // Entries saved without "vez" read as the first enrollment.
                CursoProgreso(c.getString("codigo"), c.getString("nombre"),
                    if (c.isNull("promedio")) null else c.getDouble("promedio"),
                    c.getInt("pendientes"), c.getInt("vencidas"), c.optInt("vez", 1))
            }
            // Career, semester, sede and cycles come from the current preferences, so they may
            // differ from what was saved when the courses were.
            PerfilAcademico(carrera(context), semestre(context), sede(context), cicloAcademico(context), prog, cicloEstudios(context), fuenteCarrera(context))
        }.getOrNull()
    }
}
