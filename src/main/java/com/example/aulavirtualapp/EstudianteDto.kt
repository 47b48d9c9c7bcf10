package com.example.aulavirtualapp

import unnamed.hy4

/** Datos del estudiante devueltos por la API. */
data class EstudianteDto(
    // Cada campo se mapea con el nombre del JSON indicado en la anotación.
    @hy4("cEstudCodUniv") val codigoUniv: String?,  // Código universitario (cEstudCodUniv).
    @hy4("iEstudId")      val estudId: Int?,        // Id interno (iEstudId).
    @hy4("cClasificDsc")  val clasificacion: String? // Descripción de clasificación (cClasificDsc).
)
