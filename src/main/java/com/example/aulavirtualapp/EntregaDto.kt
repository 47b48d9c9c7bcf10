package com.example.aulavirtualapp

import com.google.gson.annotations.SerializedName

/**
 * Lo que el portal tiene de la entrega de una actividad.
 *
 * Ausente en el JSON ⇒ null. Por eso todos los campos son anulables.
 */
data class EntregaDto(
    @SerializedName("iActivRptaEstadoCierre") val estadoCierre: Int?,
    @SerializedName("dtActivRptaEval") val fecha: String?,
    @SerializedName("nActivRptaNotaEval") val nota: Double?
)
