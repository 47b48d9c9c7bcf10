/*
 * Jumps the value to 0.84 at once with no animation, then springs it back to 1.0; damping 0.30
 * makes it overshoot before settling.
 */
package com.example.aulavirtualapp.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

suspend fun rebotarRapido(rebote: Animatable<Float,AnimationVector1D>) {
    rebote.snapTo(0.84f)
    rebote.animateTo(1.0f, spring(dampingRatio = 0.30f, stiffness = 400f))
}
