/*
 * Converts database entities into domain models, and classes back into entities. Grades are
 * grouped per course and enriched with the totals from Notas.estado. Tasks get their urgency from
 * urgenciaDe, measured against an injectable current time, and their description is cleaned
 * through HtmlLimpio into both plain text and HTML.
 */
package com.example.aulavirtualapp.data.mapper

import com.example.aulavirtualapp.ActividadEntity
import com.example.aulavirtualapp.ClaseEntity
import com.example.aulavirtualapp.NotaEntity
import com.example.aulavirtualapp.Notas
import com.example.aulavirtualapp.data.remote.HtmlLimpio
import com.example.aulavirtualapp.domain.model.Clase
import com.example.aulavirtualapp.domain.model.NotaActividad
import com.example.aulavirtualapp.domain.model.NotaCurso
import com.example.aulavirtualapp.domain.model.RecordAcademico
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.domain.model.TipoActividad
import com.example.aulavirtualapp.domain.model.Urgencia

/** NotaEntity → [NotaCurso]s agrupados por curso, ya con estado calculado. */
fun List<NotaEntity>.aCursos(): List<NotaCurso> = groupBy { it.cursoCodigo }
    .values
    .sortedBy { it.first().cursoNombre }
    .map { actividades ->
        val estado = Notas.estado(actividades)
        // groupBy never yields an empty group, so first() always has an element; the course code
        // and name come from it, while the totals come from the unsorted group.
        NotaCurso(
            codigo = actividades.first().cursoCodigo,
            curso = actividades.first().cursoNombre,
            actividades = actividades.sortedBy { it.semana }
                .map { NotaActividad(it.actividadId, it.titulo, it.tipo, it.semana, it.nota) },
            calificadas = estado.calificadas,
            faltan = estado.faltan,
            promedio = estado.promedio,
            necesito = estado.necesito
        )
    }

/** ActividadEntity (BD) → Tarea (dominio). Resuelve urgencia, tipo y texto seguro. */
fun ActividadEntity.aDominio(ahora: Long = System.currentTimeMillis()): Tarea = Tarea(
    id = id,
    curso = cursoNombre,
    titulo = titulo,
    tipo = TipoActividad.de(tipoId),
    limiteMillis = limiteMillis,
    entregada = entregada,
    urgencia = urgenciaDe(limiteMillis, ahora),
    indicaciones = HtmlLimpio.aTexto(descripcion),
    indicacionesHtml = HtmlLimpio.seguro(descripcion)
)

/** ClaseEntity (BD) → Clase (dominio). */
fun ClaseEntity.aDominio(): Clase = Clase(id, codigo, curso, ambiente, dia, inicioMin, finMin)

/** Clase (dominio) → ClaseEntity (BD). */
fun Clase.aEntidad(): ClaseEntity = ClaseEntity(id, codigo, curso, ambiente, dia, inicioMin, finMin)

/** Notas.Record → RecordAcademico (dominio). */
fun Notas.Record.aDominio(): RecordAcademico =
    RecordAcademico(ponderado, creditosAprobados, creditosPlan, aprobados, desaprobados)

/** Urgencia según cuánto falta para la entrega. */
fun urgenciaDe(limiteMillis: Long, ahora: Long = System.currentTimeMillis()): Urgencia {
    // Milliseconds left until the deadline; negative once it has passed.
    val falta = limiteMillis - ahora
    return when {
        // Reaching the deadline exactly, with zero left, already counts as overdue.
        falta <= 0 -> Urgencia.VENCIDA
        falta < 86_400_000L -> Urgencia.URGENTE      // menos de un día
        // Example: a deadline 2 days away leaves 172,800,000 ms, which is not under 86,400,000 but
        // is under 259,200,000, so the result is PRONTO.
        falta < 259_200_000L -> Urgencia.PRONTO      // menos de tres días
        else -> Urgencia.CON_TIEMPO
    }
}

private const val HORA = 60L * 60 * 1000
