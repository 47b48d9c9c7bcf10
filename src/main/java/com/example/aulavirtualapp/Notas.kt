package com.example.aulavirtualapp

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Locale
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonElement

/**
 * Utilidades del portal de notas: lectura de la matriz de notas, estado del ciclo,
 * récord acumulado (persistido en preferencias) y formatos.
 */
object Notas {

    const val APROBATORIA = 10.5

    // Fechas del portal, en hora de Lima.
    private val fechaPortal = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        .apply { timeZone = Formato.LIMA }

    data class Estado(
        val promedio: Double?,   // promedio simple de las calificadas; null si no hay ninguna
        val calificadas: Int,
        val faltan: Int,
        val necesito: Double?,   // promedio necesario en las faltantes para llegar a APROBATORIA
    )

    /**
     * Récord acumulado del plan: por curso toma la nota del último ciclo (iControlCicloAcad)
     * y la pondera por créditos. null si ningún curso tiene nota.
     */
    fun leerRecord(respuesta: JsonElement): Record? {
        val plan = (respuesta as? JsonObject)?.getAsJsonArray("plan") ?: return null
        var acumPond = 0.0
        var acumCred = 0.0
        var credAprob = 0.0
        var credPlan = 0.0
        var aprob = 0
        var desap = 0
        plan.forEach { region ->
            val cur = (region as? JsonObject) ?: return@forEach
            // Missing or JsonNull credits count as 0: the course still counts as approved or failed but
            // weighs nothing.
            val creditos = cur.get("nCurricDetCredCurso")?.takeUnless { it is JsonNull }?.asString?.toDoubleOrNull() ?: 0.0
            // Every course adds to the plan credits, graded or not.
            credPlan += creditos
            val notas = cur.getAsJsonArray("notas") ?: return@forEach
            val ultima = notas.mapNotNull {
                val g = (it as? JsonObject) ?: return@mapNotNull null
                val sem = g.get("iControlCicloAcad")?.takeUnless { p -> p is JsonNull }?.asInt ?: 0
                // A grade without a usable nMatricDetNotaCurso is dropped; a missing cycle counts
                // as 0, and on equal cycles maxByOrNull keeps the first.
                val nota = g.get("nMatricDetNotaCurso")?.takeUnless { p -> p is JsonNull }?.asString?.toDoubleOrNull() ?: return@mapNotNull null
                sem to nota
            }.maxByOrNull { it.first }?.second ?: return@forEach
            // Weighted by credits, e.g. 15 with 4 credits and 9 with 2 give (60 + 18) / 6 = 13.0.
            acumPond += ultima * creditos
            acumCred += creditos
            if (ultima >= APROBATORIA) { aprob++; credAprob += creditos } else desap++
        }
        /**
         * Also null when every graded course has 0 credits, which would otherwise divide by zero.
         */
        if (acumCred == 0.0) return null
        return Record(
            ponderado = acumPond / acumCred,
            creditosAprobados = credAprob,
            creditosPlan = credPlan,
            aprobados = aprob,
            desaprobados = desap,
            cursosPlan = plan.size(),
        )
    }

    data class Record(
        val ponderado: Double,
        val creditosAprobados: Double,
        val creditosPlan: Double,
        val aprobados: Int,
        val desaprobados: Int,
        val cursosPlan: Int,
    )

    private fun num(objeto: JsonObject, clave: String): Int? = objeto.get(clave)?.takeUnless { it is JsonNull }?.asInt

    private fun texto(objeto: JsonObject, clave: String): String? =
        objeto.get(clave)?.takeUnless { it is JsonNull }?.asString?.trim()?.ifEmpty { null }

    fun estado(notas: List<NotaEntity>): Estado {
        val calif = notas.mapNotNull { it.nota }
        val faltan = notas.count { it.nota == null }
        val promedio = if (calif.isEmpty()) null else calif.average()
        // The average needed over the missing grades, e.g. 10 and 12 graded with 2 missing gives
        // (10.5 × 4 − 22) / 2 = 10.0; not clamped, so it can be negative.
        val necesito = if (faltan == 0) null else ((APROBATORIA * (calif.size + faltan)) - calif.sum()) / faltan
        return Estado(promedio, calif.size, faltan, necesito)
    }

    /**
     * Null or unparseable dates give 0.
     */
    fun fecha(iso: String?): Long = try {
        iso?.let { fechaPortal.parse(it)?.time } ?: 0L
    } catch (_: Exception) { 0L }

    /** Un decimal, con punto (Locale.US). */
    fun f1(valor: Double): String = String.format(Locale.US, "%.1f", valor)

    fun guardarRecord(contexto: Context, r: Record) {
        contexto.getSharedPreferences("record", Context.MODE_PRIVATE).edit().apply {
            // Stored as Float, so values read back may differ slightly from the Double saved.
            putFloat("ponderado", r.ponderado.toFloat())
            putFloat("credAprob", r.creditosAprobados.toFloat())
            putFloat("credPlan", r.creditosPlan.toFloat())
            putInt("aprob", r.aprobados)
            putInt("desap", r.desaprobados)
            putInt("plan", r.cursosPlan)
            apply()
        }
    }

    fun record(contexto: Context): Record? {
        val sp = contexto.getSharedPreferences("record", Context.MODE_PRIVATE)
        // "ponderado" marks a saved record; the other keys fall back to 0.
        if (!sp.contains("ponderado")) return null
        return Record(
            ponderado = sp.getFloat("ponderado", 0f).toDouble(),
            creditosAprobados = sp.getFloat("credAprob", 0f).toDouble(),
            creditosPlan = sp.getFloat("credPlan", 0f).toDouble(),
            aprobados = sp.getInt("aprob", 0),
            desaprobados = sp.getInt("desap", 0),
            cursosPlan = sp.getInt("plan", 0),
        )
    }

    fun borrarRecord(contexto: Context) {
        contexto.getSharedPreferences("record", Context.MODE_PRIVATE).edit().clear().apply()
    }

    /** Lee las notas de un curso: la fila de box1 cuyo iPersId coincide con [ciclo] guarda las
     *  notas por id de actividad; las actividades vienen en box2.header_X. */
    fun leerMatriz(data: JsonObject, ciclo: Int, coursecode: String, titulo: String): List<NotaEntity> {
        // box1: fila con las notas, indexadas por id de actividad
        val salida1 = data.getAsJsonArray("box1") ?: return emptyList()
        val cursoCiclo = salida1
            .firstOrNull { e -> e is JsonObject && e.get("iPersId")?.takeUnless { it is JsonNull }?.asInt == ciclo } ?: return emptyList()
        val estructura = cursoCiclo.asJsonObject
        // box2.header_X trae la lista de actividades como texto JSON
        val salida2 = data.getAsJsonArray("box2") ?: return emptyList()
        val primera = salida2.firstOrNull() ?: return emptyList()
        val headerB64 = primera.asJsonObject.get("header_X")?.takeUnless { it is JsonNull }?.asString ?: return emptyList()
        val header = JsonParser.parseString(headerB64) as? JsonArray ?: return emptyList()

        val notas = mutableListOf<NotaEntity>()
        for (e in header) {
            val g = e as? JsonObject ?: continue
            val idAct = num(g, "iActividadesId") ?: continue
            val nombre = texto(g, "cActividadesTitulo") ?: "Actividad"
            val tipo = texto(g, "cDesTipEva")
            val semana = num(g, "iNumSemana") ?: 0
            // La nota de la actividad está en la fila bajo la clave de su id.
            val textoCol = idAct.toString()
            // An absent or JsonNull column leaves the activity ungraded (null).
            val nota = estructura.get(textoCol)?.takeUnless { it is JsonNull }?.asString?.trim()
                ?.toDoubleOrNull()
            // Positional order: the course title fills cursoNombre and the activity name fills
            // titulo.
            notas += NotaEntity(idAct, coursecode, titulo, nombre, tipo, semana, nota)
        }
        return notas
    }
}
