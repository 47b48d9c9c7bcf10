package com.example.aulavirtualapp

/**
 * Credencial de identidad con el ciclo vigente y los datos de estudiante.
 */
data class InfoCredencial(
    val iCredId: Int,
    val iPersId: Int,
    val cicloVigente: CicloVigente,
    val estudiante: List<EstudianteDto>?,
)
