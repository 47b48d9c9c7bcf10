package com.example.aulavirtualapp

import unnamed.hy4

/**
 * Lo que el portal tiene de la entrega de una actividad.
 *
 * Ausente en el JSON ⇒ null. Por eso todos los campos son anulables.
 */
data class EntregaDto(
    @hy4("iActivRptaEstadoCierre") val estadoCierre: Int?,
    @hy4("dtActivRptaEval") val fecha: String?,
    @hy4("nActivRptaNotaEval") val nota: Double?
)
