package com.example.aulavirtualapp.ui.theme

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

// ─────────────────────────────────────────────────────────────────────────
// Animación de entrada escalonada (alpha + traslación vertical).

/** Local que indica si se animan las entradas; por defecto `true`. */
val LocalAnimar = staticCompositionLocalOf { true }

/** Entrada escalonada (stagger): cada elemento espera orden × 55ms (orden limitado a 0..12)
 *  y entra con fade y traslación vertical de 18dp mediante un spring.
 *  Con `visible=false` (y siempre con movimiento reducido) el elemento entra directo. */
fun Modifier.aparecer(orden: Int, visible: Boolean = true): Modifier = composed {
    val reducido = reducedMotion()
    // The start value alone decides whether the element animates. Because remember has no key,
    // later changes to visible or reduced motion are ignored.
    val progreso = remember { Animatable(if (visible && !reducido) 0f else 1f) }
    LaunchedEffect(Unit) {
        if (progreso.value < 1f) {
            // retardo máximo de 12 × 55ms
            delay(orden.coerceIn(0, 12) * 55L)
            progreso.animateTo(
                1f,
                animationSpec = spring(
                    dampingRatio = 0.86f,
                    stiffness = 200f,
                )
            )
        }
    }
    this.graphicsLayer {
        val valor = progreso.value
        // A damping ratio below 1 can overshoot past 1. Alpha is clamped, but the translation uses
        // the raw value, so the element may settle from slightly above.
        val p = valor.coerceIn(0f, 1f)
        alpha = p
        translationY = 18.dp.toPx() * (1f - valor)
    }
}
