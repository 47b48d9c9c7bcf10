package com.example.aulavirtualapp.ui.components

/**
 * Acción mostrada en un toast.
 *
 * @property texto Etiqueta del botón.
 * @property principal true = estilo destacado, false = secundario.
 * @property alTocar Acción al pulsar.
 */
data class AccionToast(
    val texto: String,
    val principal: Boolean = false,
    val alTocar: () -> Unit
)
