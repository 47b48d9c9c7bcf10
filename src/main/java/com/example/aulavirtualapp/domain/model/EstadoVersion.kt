package com.example.aulavirtualapp.domain.model

/**
 * Resultado de comprobar si la app está al día:
 *  - [Vigente]                 -> la versión instalada está al día
 *  - [ActualizacionDisponible] -> hay una versión nueva
 *  - [BloqueoPorActualizacion] -> se exige actualizar para continuar
 */
sealed interface EstadoVersion {

    /** La versión instalada está al día. */
    data object Vigente : EstadoVersion

    /**
     * Hay una versión nueva disponible que no se exige todavía.
     * [version] es la versión nueva y [url] dónde descargarla.
     */
    data class ActualizacionDisponible(
        val version: String,
        val url: String?,
    ) : EstadoVersion

    /**
     * La versión instalada quedó obsoleta: se exige [versionRequerida] para
     * continuar.
     */
    data class BloqueoPorActualizacion(
        val versionRequerida: String,
        val url: String?,
        val mensaje: String?,
    ) : EstadoVersion
}
