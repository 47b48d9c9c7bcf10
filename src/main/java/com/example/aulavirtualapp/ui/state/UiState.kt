package com.example.aulavirtualapp.ui.state

/**
 * Estado de carga de una pantalla: cargando, datos, sin conexion (con la ultima
 * cache, o null) o error.
 *
 *  - [Error] `reintentable` se mantiene separado del texto del mensaje.
 */
sealed interface UiState<out T> {
    /**
     * Typed as Nothing so, with out T, this one object fits any UiState<T>.
     */
    data object Loading : UiState<Nothing>
    data class Success<T>(val data: T) : UiState<T>
    data class Offline<T>(val cache: T?) : UiState<T>
    data class Error(val mensaje: String, val reintentable: Boolean = true) : UiState<Nothing>
}
