package com.example.aulavirtualapp.ui.viewmodel

// === Horario ===================================================================

/**
 * Foto del horario que pinta la pestaña Horario: el día elegido con sus datos ya
 * mezclados con la clase en curso.
 *
 * @property dia Día elegido.
 * @property diasConClase Días que tienen al menos una clase.
 * @property bloques Clases del día y huecos libres entre ellas, por orden de hora.
 * @property totalClases Nº de clases en total, sea cual sea el día.
 */
data class HorarioUi(
    val dia: Int,
    val diasConClase: Set<Int>,
    val bloques: List<BloqueHorario>,
    val totalClases: Int,
)
