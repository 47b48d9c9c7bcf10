/*
 * Models the sync state as a closed set of six cases, so a when expression over EstadoSync can
 * cover every case without an else branch.
 */
package com.example.aulavirtualapp.domain.model

/** Estado del sync. */
sealed interface EstadoSync {
    data object Inactiva : EstadoSync
    data class EnCurso(val cursosListos: Int, val cursosTotal: Int) : EstadoSync
    data class Completa(val cuando: Long, val cursosConError: Int, val tareasNuevas: Int) : EstadoSync
    data object SesionExpirada : EstadoSync
    data object SinConexion : EstadoSync
    data class Fallo(val mensaje: String) : EstadoSync
}
