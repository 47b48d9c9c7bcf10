package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.CursoDto
import com.example.aulavirtualapp.Horario
import com.example.aulavirtualapp.TemasRequest
import com.example.aulavirtualapp.esPendiente
import com.example.aulavirtualapp.domain.model.Tarea
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Tareas pendientes de un curso: pide sus temas, lee en paralelo las actividades
 * de los temas hasta tres semanas después de la actual y deja solo las pendientes.
 */
internal suspend fun SigeunScraperClient.tareasPendientesCurso(
    scope: CoroutineScope, curso: CursoDto, pers: Int, ahora: Long
): List<Tarea> {
    val respuesta = getTemas(TemasRequest(curso.hashedId, pers))
    // With no current week, week 1 is assumed, so weeks up to 4 are kept.
    val semanaActual = respuesta.currentWeek?.semana ?: 1
    val cursoNombre = Horario.bonito(curso.nombre)
    // Example: current week 5 keeps weeks up to 8. A non-numeric semana counts as 0 and is always
    // kept. One failing fetch makes awaitAll throw.
    return respuesta.temas
        .filter { (it.semana.toIntOrNull() ?: 0) <= semanaActual + 3 }
        .map { tema -> scope.async { actividadesDeTema(tema, curso, pers) } }
        .awaitAll()
        .flatten()
        .filter { esPendiente(it, ahora) }
        .map { aTarea(it, cursoNombre, ahora) }
}
