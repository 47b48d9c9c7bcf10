/*
 * Double-tap handler that changes the zoom and pan state shared with the viewer's pinch gesture
 * and `graphicsLayer`.
 */
package com.example.aulavirtualapp.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

// Doble toque: alterna entre la escala normal y 2.2x
internal class ZoomToggleHandler(
    private val escala: MutableFloatState,
    private val desplazamiento: MutableState<Offset>,
) : suspend (PointerInputScope) -> Unit {
    /**
     * Runs while the pointer input is active and sends every double tap to `block`.
     */
    override suspend fun invoke(p1: PointerInputScope) = p1.run {
        detectTapGestures(onDoubleTap = { block(escala, desplazamiento, it) })
    }
}

/**
 * Any zoom above 1, including zoom from a pinch, goes back to 1 and the pan is cleared. At 1 the
 * zoom jumps to 2.2, and the pan stays as it is.
 */
private fun block(
    escala: MutableFloatState,
    desplazamiento: MutableState<Offset>,
    block: Offset,
) {
    if (escala.floatValue > 1f) {
        escala.floatValue = 1f
        desplazamiento.value = Offset.Zero
    } else {
        escala.floatValue = 2.2f
    }
}
