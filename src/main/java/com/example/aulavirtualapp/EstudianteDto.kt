package com.example.aulavirtualapp

import com.google.gson.annotations.SerializedName

/** Datos del estudiante devueltos por la API. */
data class EstudianteDto(
    // Cada campo se mapea con el nombre del JSON indicado en la anotación.
    @SerializedName("cEstudCodUniv") val codigoUniv: String?,  // Código universitario (cEstudCodUniv).
    @SerializedName("iEstudId")      val estudId: Int?,        // Id interno (iEstudId).
    @SerializedName("cClasificDsc")  val clasificacion: String? // Descripción de clasificación (cClasificDsc).
)
