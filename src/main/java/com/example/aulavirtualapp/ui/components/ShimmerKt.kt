/*
 * Draws animated loading placeholders for Compose screens. The shimmerEffect modifier clips a
 * shape, paints a base color and sweeps a tilted light band across it, driven by an endless 0-to-1
 * animation. Esqueleto puts that modifier on an empty Box. EsqueletoTarjetaTarea arranges four
 * such blocks in the shape of a task card, and ListaEsqueleto stacks a number of those cards.
 * Colors come from Stealth and spacing from Espacio.
 */
@file:JvmName("ShimmerKt")

package com.example.aulavirtualapp.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.theme.Stealth
import kotlin.math.tan

/**
 * Aplica shimmer a CUALQUIER Modifier (útil para componentes reutilizables).
 *
 * Recorta con [shape], pinta el color base y encima una banda de brillo inclinada
 * [angleDegrees] grados que cruza el ancho en [durationMillis] milisegundos.
 */
fun Modifier.shimmerEffect(
    shape: Shape = RoundedCornerShape(12.dp),
    durationMillis: Int = 1300,
    angleDegrees: Float = 20f,
): Modifier = composed {
    // Because this sits inside composed, each element using the modifier remembers its own
    // transition, so blocks that enter composition at different times are not in phase. Progress
    // runs linearly from 0 to 1, then jumps back to 0.
    val progress by rememberInfiniteTransition(label = "shimmer")
        .animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
            label = "shimmerProgreso",
        )

    // The Stealth colors are read once, in the cache block, rather than on every frame. Progress
    // is read only inside onDrawBehind, so each animation frame redraws without recomposing.
    this
        .clip(shape)
        .drawWithCache {
            // The cache block reruns when the size changes, so these values always match the
            // current bounds.
            val ancho = size.width
            val brilloAncho = ancho * 0.6f
            // With the default 20 degrees, tan is about 0.364, so a 50 px tall block gets a
            // vertical offset of about 18 px.
            val factorTangente = tan(Math.toRadians(angleDegrees.toDouble())).toFloat()
            val desplazamientoY = size.height * factorTangente
            // Placing the highlight between two base stops makes the band brightest at its center
            // and fade into the base at both edges.
            val colores = listOf(Color(Stealth.INSTANCE.getEsqueletoBase_0d7_KjU().toULong()), Color(Stealth.INSTANCE.getEsqueletoBrillo_0d7_KjU().toULong()), Color(Stealth.INSTANCE.getEsqueletoBase_0d7_KjU().toULong()))
            onDrawBehind {
                drawRect(color = Color(Stealth.INSTANCE.getEsqueletoBase_0d7_KjU().toULong()))
                // La banda parte fuera del borde izquierdo y termina fuera del derecho
                val centro = progress * (2f * brilloAncho + ancho) + -brilloAncho
                val mitad = brilloAncho / 2f
                // The gradient's end point sits lower than its start point by the offset.
                // coerceAtLeast(1f) keeps that offset at 1 px or more even for angles of zero or
                // less.
                drawRect(
                    brush = Brush.linearGradient(
                        colors = colores,
                        start = Offset(centro - mitad, 0f),
                        end = Offset(centro + mitad, desplazamientoY.coerceAtLeast(1f)),
                    ),
                )
            }
        }
        .semantics { contentDescription = "Cargando" }
}

/** Bloque de carga con efecto shimmer. */
@Composable
fun Esqueleto(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
) {
    // The Box has no content, so its size comes entirely from the modifier the caller passes.
    // Without a size it measures zero.
    Box(
        modifier = modifier.shimmerEffect(shape = shape),
    )
}

/** Tarjeta esqueleto que imita una tarjeta de tarea (icono + dos líneas de texto + pastilla). */
@Composable
fun EsqueletoTarjetaTarea(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(Color(Stealth.INSTANCE.getSuperficieBaja_0d7_KjU().toULong()))
            .padding(Espacio.INSTANCE.getM_D9Ej5fM().dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icono
        Esqueleto(modifier = Modifier.size(44.dp), shape = CircleShape)
        // Fixed horizontal gaps separate the icon, the text column and the pill.
        Spacer(modifier = Modifier.width(Espacio.INSTANCE.getS_D9Ej5fM().dp))
        // Título y subtítulo
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Espacio.INSTANCE.getXs_D9Ej5fM().dp),
        ) {
            // The fractions are taken from the text column's width, which weight(1f) sets to
            // whatever the icon, pill and spacers leave free.
            Esqueleto(modifier = Modifier.fillMaxWidth(0.4f).height(10.dp))
            Esqueleto(modifier = Modifier.fillMaxWidth(0.85f).height(14.dp))
        }
        Spacer(modifier = Modifier.width(Espacio.INSTANCE.getS_D9Ej5fM().dp))
        // Pastilla de estado
        Esqueleto(
            modifier = Modifier.size(44.dp, 24.dp),
            shape = RoundedCornerShape(12.dp),
        )
    }
}

/** Columna de esqueletos de tarjeta para la lista de tareas. */
@Composable
@JvmName("ListaEsqueleto_uFdPcIQ")
fun ListaEsqueleto(
    count: Int = 5,
    espacio: Dp = Espacio.INSTANCE.getXs_D9Ej5fM().dp,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(espacio),
    ) {
        // A count of zero or less draws no cards. The modifier applies only to the outer Column,
        // and each card uses its own default modifier.
        repeat(count) {
            EsqueletoTarjetaTarea()
        }
    }
}
