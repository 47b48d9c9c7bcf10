/*
 * Click handler for one task filter that gives haptic feedback and then reports its fixed filter
 * to the caller.
 */
package com.example.aulavirtualapp.ui.screens

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.example.aulavirtualapp.ui.viewmodel.FiltroTareas

// Al pulsar un filtro: respuesta háptica y aviso del filtro elegido.
internal class FiltroSeleccionado(
    private val haptica: HapticFeedback,
    private val onFiltro: (FiltroTareas) -> Unit,
    private val filtro: FiltroTareas,
) : () -> Unit {
    override operator fun invoke() {
        // Feedback comes first, before whatever onFiltro triggers.
        haptica.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onFiltro(filtro)
    }
}
