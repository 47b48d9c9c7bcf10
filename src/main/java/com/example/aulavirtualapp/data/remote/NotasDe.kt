package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.CursoDto
import com.example.aulavirtualapp.Horario
import com.example.aulavirtualapp.NotaEntity
import com.example.aulavirtualapp.Notas

/**
 * Lee las notas de un curso.
 *
 *   [SigeunScraperClient.getMatrizNotas] → matriz
 *   [Notas.leerMatriz]                ← matriz
 *
 * Si algo falla devolvemos [emptyList] y seguimos con el curso siguiente.
 */
internal suspend fun SigeunScraperClient.notasDe(
    curso: CursoDto, pers: Int
): List<NotaEntity> = runCatching {
    // The code is trimmed and the name passed through Horario.bonito. Any fetch or parse exception
    // gives an empty list instead.
    Notas.leerMatriz(
        getMatrizNotas(curso.hashedId, pers), pers,
        curso.codigo.trim(), Horario.bonito(curso.nombre)
    )
}.getOrDefault(emptyList())
