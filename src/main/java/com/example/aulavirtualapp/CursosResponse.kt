/*
 * Wraps the API response holding the student's courses under the "cursos_estudiante" key.
 */
package com.example.aulavirtualapp

import com.google.gson.annotations.SerializedName

/**
 * Each element is a CursoDto.
 */
data class CursosResponse(
    @SerializedName("cursos_estudiante") val cursos: List<CursoDto>,
)
