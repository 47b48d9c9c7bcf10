package com.example.aulavirtualapp.domain.model

/**
 * Récord académico del estudiante.
 *
 * [avance] es la proporción de créditos aprobados sobre los créditos del plan,
 * o 0.0 si el plan no tiene créditos.
 */
data class RecordAcademico(
    val ponderado: Double,
    val creditosAprobados: Double,
    val creditosPlan: Double,
    val cursosAprobados: Int,
    val cursosDesaprobados: Int,
) {
    /**
     * 150 of 200 plan credits gives 0.75; zero or negative plan credits give 0.0.
     */
    val avance: Double
        get() = if (creditosPlan > 0) creditosAprobados / creditosPlan else 0.0
}
