/*
 * Tweens the value down to 0.86 over 70 ms, then springs it back to 1.0, since animateTo suspends
 * until the tween ends.
 */
package com.example.aulavirtualapp.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

suspend fun rebotarSuave(rebote: Animatable<Float,AnimationVector1D>){
    rebote.animateTo(0.86f, tween(70))
    // A damping ratio of 0.32 makes the value pass 1.0 before settling.
    rebote.animateTo(1.0f, spring(dampingRatio = 0.32f, stiffness = 1500f))
}
