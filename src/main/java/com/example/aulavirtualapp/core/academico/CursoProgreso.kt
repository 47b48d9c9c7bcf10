package com.example.aulavirtualapp.core.academico

data class CursoProgreso(
    val codigo: String,
    val nombre: String,
    val promedio: Double?,          // null = sin nota registrada
    val pendientes: Int,
    val vencidas: Int,
    val vezMatricula: Int = 1,      // intento con que lo lleva (ej. 3ra vez)
    val inasistenciaPct: Double? = null, // porcentaje de inasistencia; puede faltar
) {
    companion object {
        const val UMBRAL_PROMEDIO = 11.0
        /** Orden de los motivos. */
        val ORDEN_MOTIVO = listOf(
            "tercera_matricula", "nota_baja", "tareas_vencidas", "riesgo_asistencia", "ok"
        )
    }

    /** Motivo principal. */
    val motivo: String get() = when {
        // Checks run in ORDEN_MOTIVO order and the first match wins. A third enrollment with
        // average 9.0 reports "tercera_matricula". A missing inasistenciaPct counts as 0.
        vezMatricula >= 3 -> "tercera_matricula"
        // A null average never counts as low, and exactly 11.0 is not low.
        promedio != null && promedio < UMBRAL_PROMEDIO -> "nota_baja"
        vencidas > 0 -> "tareas_vencidas"
        (inasistenciaPct ?: 0.0) >= 20.0 -> "riesgo_asistencia"
        else -> "ok"
    }

    /** Los motivos que aplican al curso (un curso puede repetir por nota baja
     *  y tener, además, tareas vencidas, etc.). */
    val motivos: List<String> get() = buildList {
        if (vezMatricula >= 3) add("tercera_matricula")
        if (promedio != null && promedio < UMBRAL_PROMEDIO) add("nota_baja")
        if (vencidas > 0) add("tareas_vencidas")
        if ((inasistenciaPct ?: 0.0) >= 20.0) add("riesgo_asistencia")
    }

    val prioritario: Boolean get() = motivo != "ok"

    val vezTexto: String get() = when (vezMatricula) {
        // Values above 3 fall to the last branch, so 4 gives "4ta vez".
        1 -> "1ra vez"; 2 -> "2da vez"; 3 -> "3ra vez"; else -> "${vezMatricula}ta vez"
    }
}
