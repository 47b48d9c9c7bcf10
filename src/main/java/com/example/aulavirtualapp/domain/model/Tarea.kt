package com.example.aulavirtualapp.domain.model

/**
 * Una actividad que el estudiante debe atender, con fecha límite.
 */
data class Tarea(
    val id: Int,
    val curso: String,
    val titulo: String,
    val tipo: TipoActividad,
    val limiteMillis: Long,
    val entregada: Boolean,
    val urgencia: Urgencia,
    /** Texto plano de las indicaciones. */
    val indicaciones: String?,
    /** HTML de las indicaciones. */
    val indicacionesHtml: String?,
) {
    /**
     * Recomputed from tipo on every read, so it always matches; any other TipoActividad gives
     * false.
     */
    val esTarea: Boolean
        get() = tipo == TipoActividad.TAREA
}
