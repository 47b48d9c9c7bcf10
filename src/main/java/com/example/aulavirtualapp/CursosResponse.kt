package com.example.aulavirtualapp

import unnamed.hy4

/**
 * The course list sits under the cursos_estudiante key of the response.
 */
data class CursosResponse(
    @hy4("cursos_estudiante") val cursos: List<CursoDto>,
)
