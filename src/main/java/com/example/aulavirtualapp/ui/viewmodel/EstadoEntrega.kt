package com.example.aulavirtualapp.ui.viewmodel

import com.example.aulavirtualapp.Entrega

/**
 * Estado del flujo de envío de una entrega.
 *
 * Es una **jerarquía sellada**: el compilador conoce todos los casos posibles
 * y obliga a manejarlos en un `when` exhaustivo.
 */
sealed interface EstadoEntrega {
    /** Sin ninguna entrega en marcha. */
    data object Inactiva : EstadoEntrega

    /** Hay archivos escogidos y queda confirmar su envío. */
    data class PorConfirmar(val archivos: List<Entrega.Archivo>, val detalle: String?) : EstadoEntrega

    /** El envío está en curso y avanza por sus etapas. */
    data class EnCurso(val nombre: String, val etapa: Entrega.Etapa, val progreso: Int) : EstadoEntrega

    /** El envío terminó con éxito. */
    data class Exito(val nombre: String, val cantidad: Int) : EstadoEntrega

    /** El envío falló. */
    data class Fallo(val mensaje: String) : EstadoEntrega
}
