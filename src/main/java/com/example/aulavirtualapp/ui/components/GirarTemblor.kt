/*
 * Forwards the given Animatable to temblar and suspends the caller until that call returns.
 */
package com.example.aulavirtualapp.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun girarTemblor(giro: Animatable<Float, AnimationVector1D>){
    temblar(giro)
}
