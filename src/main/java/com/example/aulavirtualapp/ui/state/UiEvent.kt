package com.example.aulavirtualapp.ui.state

/**
 * Eventos de un solo disparo que un ViewModel emite hacia la UI.
 */
sealed interface UiEvent {

    /** Navega a `ruta`; con `limpiarPila` se limpia la pila de navegacion. */
    data class Navegar(val ruta: String, val limpiarPila: Boolean = false) : UiEvent

    /** La sesion expiro. */
    data object SesionExpirada : UiEvent

    /** Mensaje que se muestra una sola vez. */
    data class MostrarMensaje(val texto: String) : UiEvent

    /** Abre una URL. */
    data class AbrirUrl(val url: String) : UiEvent

    /** Comparte un texto. */
    data class Compartir(val texto: String) : UiEvent

    /** Abre la interfaz clasica. */
    data object AbrirInterfazClasica : UiEvent
}
