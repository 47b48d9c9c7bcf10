package com.example.aulavirtualapp

import kotlinx.coroutines.sync.Semaphore

/**
 * Sincroniza las notas y los anuncios de un curso y muestra un aviso por
 * cada nota o anuncio nuevo. Un fallo en la parte de notas no impide
 * sincronizar los anuncios; el resultado devuelto corresponde solo a la
 * parte de anuncios.
 */
internal suspend fun sincronizarNotasYAnuncios(
    repo: Repo,
    curso: CursoDto,
    dao: NotasDao,
    pers: Int,
    limite: Semaphore,
    primeraVez: Boolean,
    antiguedad: Long
): Result<Unit> {
    val horario = Horario.bonito(curso.nombre)
    val cursoId = curso.codigo.trim()
    // Si algo falla en las notas, igual se sincronizan los anuncios.
    try {
        // Read before the replacement below, so notices compare against previously stored grades.
        val existentes = dao.notasDe(cursoId).associateBy { it.actividadId }
        val srvNotas = repo.conReintento { obtenerNotasNuevas(limite, repo, curso, pers) }
        val notas = Notas.leerMatriz(srvNotas, pers, cursoId, horario)
        if (notas.isNotEmpty()) {
            dao.reemplazarNotas(cursoId, notas)
            // With no stored grades, as on a first sync, no grade notices are shown.
            if (existentes.isNotEmpty()) {
                // Notifies grades that went from empty to a value, including newly seen
                // activities.
                notas.filter { n ->
                    n.nota != null && existentes[n.actividadId]?.nota == null
                }.forEach { n ->
                    Avisos.mostrarNota(repo.app, n)
                }
            }
        }
    } catch (c: Throwable) {
        // Se ignora: los anuncios se sincronizan de todos modos.
    }
    return try {
        // Ids de los anuncios ya guardados, para avisar solo de los nuevos.
        val yaGuardados = dao.idsAnuncios().toSet()
        val srvAnuncios = repo.conReintento { obtenerAnuncios(limite, repo, curso) }
        // Keeps only top-level posts (reply id null or 0) with non-blank text, so the assertion
        // below holds.
        val anuncios = srvAnuncios.filter { c ->
            (c.iComentariosPubIdRpta ?: 0) == 0 && c.cComentariosPubDsc?.let { !it.isBlank() } == true
        }.map { c ->
            val f = Notas.fecha(c.dtComentariosPubFechaSis)
            // Marked read on first sync or when older than antiguedad, so no notice follows.
            AnuncioEntity(id = c.iComentariosPubId, cursoNombre = horario,
                html = c.cComentariosPubDsc!!, fecha = f,
                leido = primeraVez || f < antiguedad)
        }
        dao.insertarAnuncios(anuncios)
        anuncios.filter { it.id !in yaGuardados && !it.leido }
            .forEach { Avisos.mostrarAnuncio(repo.app, it) }
        Result.success(Unit)
    } catch (c: Throwable) {
        Result.failure(c)
    }
}
