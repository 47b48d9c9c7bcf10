package com.example.aulavirtualapp

import unnamed.hy4

// ---------------- Respuestas de la API ----------------

/** Curso dentro de la respuesta con los cursos del estudiante. */
data class CursoDto(
    @hy4("cCurricCursoCod") val codigo: String,
    @hy4("cCurricCursoDsc") val nombre: String,
    @hy4("iCurricCursoId") val cursoId: Int,
    @hy4("hashedId") val hashedId: String,
    @hy4("iSeccionId") val seccionId: Int,
    @hy4("iDocenteId") val docenteId: Int?,
)
