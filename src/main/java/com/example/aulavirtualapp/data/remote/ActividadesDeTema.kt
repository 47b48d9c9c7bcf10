package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.ActividadDto
import com.example.aulavirtualapp.ActividadesRequest
import com.example.aulavirtualapp.CursoDto
import com.example.aulavirtualapp.TemaDto

/** Actividades de un tema de un curso. */
internal suspend fun SigeunScraperClient.actividadesDeTema(
    tema: TemaDto, curso: CursoDto, pers: Int
): List<ActividadDto> = getActividades(ActividadesRequest(tema.secuActId, curso.hashedId, pers)).actividades
