package com.example.aulavirtualapp.core.academico

/** Perfil académico del alumno. */
data class PerfilAcademico(
    val carrera: String?,
    val semestre: String?,
    val sede: String?,
    val cicloAcademico: Int?,
    val cursos: List<CursoProgreso>,
    val cicloEstudios: String? = null,
    val fuenteCarrera: String? = null,   // de dónde se sacó la carrera
) {
    /**
     * This is recomputed on every access and keeps the order of cursos.
     */
    val prioritarios: List<CursoProgreso> get() = cursos.filter { it.prioritario }
}
