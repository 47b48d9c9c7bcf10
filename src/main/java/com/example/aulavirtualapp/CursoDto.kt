package com.example.aulavirtualapp

import com.google.gson.annotations.SerializedName

// ---------------- Respuestas de la API ----------------

/** Curso dentro de la respuesta con los cursos del estudiante. */
data class CursoDto(
    @SerializedName("cCurricCursoCod") val codigo: String,
    @SerializedName("cCurricCursoDsc") val nombre: String,
    @SerializedName("iCurricCursoId") val cursoId: Int,
    @SerializedName("hashedId") val hashedId: String,
    @SerializedName("iSeccionId") val seccionId: Int,
    @SerializedName("iDocenteId") val docenteId: Int?,
)
