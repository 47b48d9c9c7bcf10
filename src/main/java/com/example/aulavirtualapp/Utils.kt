package com.example.aulavirtualapp

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

// Convierte una fecha "yyyy-MM-dd HH:mm:ss.SSS" en hora de Lima a milisegundos.
fun toMillisLima(fechaStr: String): Long? {
    return try {
        val formato = "yyyy-MM-dd HH:mm:ss.SSS"
        // A new formatter is created on every call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the parsing independent of the device language.
        val sdf = SimpleDateFormat(formato, Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("America/Lima")
        sdf.parse(fechaStr)?.time
    } catch (e: Exception) {
        // Any string that fails to parse gives null instead of throwing.
        null
    }
}

// Fecha límite: la de fin y, si no hay, la de entrega.
fun fechaLimite(actividad: ActividadDto): Long? =
    listOfNotNull(
        actividad.fin?.let { toMillisLima(it) },
        actividad.entrega?.let { toMillisLima(it) }
    ).firstOrNull()

// Pendiente: tipo con fecha límite y límite aún no vencido.
fun esPendiente(actividad: ActividadDto, ahora: Long = System.currentTimeMillis()): Boolean {
    // An activity with no parseable date is never pending, whatever its type.
    val limite = fechaLimite(actividad) ?: return false

    val tieneLimite = actividad.tipoId in TiposActividad.CON_FECHA_LIMITE
    val sigueVigente = limite > ahora

    return tieneLimite && sigueVigente
}
