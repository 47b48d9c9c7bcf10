/*
 * Renders a task as a card whose look follows its urgency, and lets the user mark it delivered
 * either by swiping right or through an accessibility action; both paths end in onEntregada.
 * TaskCard takes an accent colour from colorUrgencia and an icon from iconoTipo. It then stacks
 * two rows in a Box: a fixed background row that shows the "Entregada" action, and a foreground
 * row shifted right by a shared Animatable while the user drags. The drag handlers move that
 * offset with snapTo during the drag. On release they either slide it to the card's width or
 * spring it back to zero, depending on a 110 dp threshold. Urgent tasks also get an endless pulse
 * that both scales the foreground row and brightens a stroke drawn behind it.
 */
package com.example.aulavirtualapp.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.Formato
import com.example.aulavirtualapp.R
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.domain.model.TipoActividad
import com.example.aulavirtualapp.domain.model.Urgencia
import com.example.aulavirtualapp.ui.theme.AulaTheme
import com.example.aulavirtualapp.ui.theme.Espacio
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import unnamed.k12

/** Chip "renderizado" que muestra el tiempo restante hasta la entrega. */
@Composable
fun ChipTiempo(limiteMillis: Long, color: Color) {
    // The text uses the caller's colour at full strength over the same colour at 14% alpha, so the
    // chip's tint always matches the colour passed in; the wording comes from
    // Formato.restanteCorto applied to the deadline.
    Text(
        text = Formato.restanteCorto(limiteMillis),
        style = MaterialTheme.typography.labelMedium,
        color = color,
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(color.copy(alpha = 0.14f))
            .padding(horizontal = 10.dp, vertical = 6.dp)
    )
}

/**
 * Tarjeta de tarea con efecto "alive": borde que pulsa cuando la tarea es
 * urgente, chip de tiempo renderizado y acción rápida deslizable
 * (swipe a la derecha) para marcar como entregada con feedback háptico.
 */
@Composable
fun TaskCard(
    tarea: Tarea,
    onClick: () -> Unit,
    onEntregada: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only URGENTE turns on the pulse; VENCIDA shares the urgent accent in colorUrgencia but gets
    // no pulse or glow and keeps the soft border.
    val esUrgente = tarea.urgencia == Urgencia.URGENTE
    val acento = colorUrgencia(tarea.urgencia)
    val exito = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).exito

    // Swipe a la derecha para "marcar entregada".
    val haptica = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    // The foreground row's horizontal offset in pixels, remembered so a drag in progress survives
    // recomposition; it starts at 0 and the drag handler keeps it within 0 to the card width.
    val desplazamiento = remember { Animatable(0f) }
    // Converted to pixels so it can be compared directly with the offset; at density 2.0, for
    // example, the threshold is 220 px.
    val umbralPx = with(LocalDensity.current) { 110.dp.toPx() }

    // Animación "respiratoria" del borde para tareas urgentes.
    val pulso = if (esUrgente) {
        // Runs from 0 to 1 in 1100 ms and back again, so one full breath lasts 2200 ms; for
        // non-urgent tasks pulso is null, which the graphicsLayer and drawBehind blocks check.
        rememberInfiniteTransition(label = "pulso").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(1100, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "p"
        )
    } else null

    Box(
        modifier = modifier
            .fillMaxWidth()
            // Acción accesible equivalente al swipe.
            .semantics {
                // Gives screen-reader users the same result as a completed swipe, calling
                // onEntregada directly with no slide animation or haptic; returning true reports
                // the action as handled.
                customActions = listOf(
                    CustomAccessibilityAction("Marcar como entregada") {
                        onEntregada()
                        true
                    }
                )
            }
    ) {
        // Fondo de acción (revelado por el swipe).
        Row(
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(16.dp))
                .background(exito.copy(alpha = 0.16f))
                .padding(horizontal = Espacio.INSTANCE.getL_D9Ej5fM().dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative, so it has no content description; the "Entregada" text beside it carries
            // the meaning.
            Icon(
                painterResource(R.drawable.ic_check),
                contentDescription = null,
                tint = exito,
                modifier = Modifier.size(22.dp)
            )
            Spacer(Modifier.width(Espacio.INSTANCE.getXs_D9Ej5fM().dp))
            Text("Entregada", style = MaterialTheme.typography.labelLarge, color = exito)
        }

        // Declared after the background row, so it is drawn on top and hides that row until the
        // offset moves it right, uncovering the action on the left.
        Row(
            modifier = Modifier
                .offset { IntOffset(desplazamiento.value.roundToInt(), 0) }
                // Escalado leve que acompaña al pulso.
                .graphicsLayer {
                    // The scale ranges from 1.0 at rest to 1.02 at the pulse peak; a pulse value
                    // of 0.5 gives 1.01. Non-urgent cards stay at exactly 1.
                    val escala = (pulso?.value ?: 0f) * 0.02f + 1f
                    scaleX = escala
                    scaleY = escala
                }
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                // Resplandor sutil detrás de la tarjeta cuando es urgente.
                .drawBehind {
                    if (pulso != null) {
                        // Alpha goes from 0.35 to 0.85 as the pulse runs from 0 to 1; the stroke
                        // sits above the surface background but below the row's content.
                        val glow = acento.copy(alpha = 0.35f + pulso.value * 0.5f)
                        drawRoundRect(
                            color = glow,
                            cornerRadius = androidx.compose.ui.geometry.CornerRadius(20.dp.toPx()),
                            style = Stroke(width = 1.5.dp.toPx())
                        )
                    }
                }
                .border(
                    width = 1.dp,
                    color = if (esUrgente) Color.Transparent else AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).bordeSuave,
                    shape = RoundedCornerShape(16.dp)
                )
                .pointerInput(tarea.id) {
                    // A per-gesture flag that makes the threshold tick fire once per drag; both
                    // the end and cancel handlers clear it. Because pointerInput is keyed on
                    // tarea.id, the block and the flag restart when the card shows a different
                    // task.
                    var avisado = false
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            scope.launch {
                                // Release decides the outcome. With a 220 px threshold, letting go
                                // at 250 px slides the row to full width in 180 ms and then
                                // reports delivery. Letting go at 150 px springs it back to 0 with
                                // damping 0.5, which overshoots slightly before settling.
                                if (desplazamiento.value > umbralPx) {
                                    haptica.performHapticFeedback(HapticFeedbackType.LongPress)
                                    desplazamiento.animateTo(
                                        size.width.toFloat(),
                                        animationSpec = tween(180)
                                    )
                                    // Runs only after the slide-out finishes, because animateTo
                                    // suspends until the animation ends.
                                    onEntregada()
                                } else {
                                    desplazamiento.animateTo(0f, spring(dampingRatio = 0.5f))
                                }
                                avisado = false
                            }
                        },
                        onDragCancel = {
                            scope.launch {
                                // A cancelled gesture just returns the row to rest with the
                                // default spring, with no haptic and no callback.
                                desplazamiento.animateTo(0f)
                                avisado = false
                            }
                        },
                        onHorizontalDrag = { change, delta ->
                            change.consume()
                            scope.launch {
                                // Each drag delta is added to the current offset and then clamped.
                                // For example, an offset of 100 with a delta of -150 yields 0, so
                                // the row never moves left of rest or beyond its own width.
                                val nuevo = (desplazamiento.value + delta)
                                    .coerceIn(0f, size.width.toFloat())
                                // snapTo makes the row follow the finger without animation lag,
                                // and it stops any spring-back still running from an earlier
                                // release.
                                desplazamiento.snapTo(nuevo)
                                // Gives a light tick at the moment the drag crosses the threshold,
                                // signalling that releasing now will complete the action; the
                                // stronger LongPress comes on release.
                                if (!avisado && nuevo > umbralPx) {
                                    avisado = true
                                    haptica.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                }
                            }
                        }
                    )
                }
                .clickable(onClick = onClick)
                .padding(Espacio.INSTANCE.getM_D9Ej5fM().dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icono del tipo con contenedor de acento.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(acento.copy(alpha = 0.14f)),
                contentAlignment = Alignment.Center
            ) {
                // Labelled with the type's name because the icon is the only visual cue for the
                // activity type.
                Icon(
                    painterResource(iconoTipo(tarea.tipo)),
                    contentDescription = tarea.tipo.nombre,
                    tint = acento,
                    modifier = Modifier.size(20.dp)
                )
            }
            Spacer(Modifier.width(Espacio.INSTANCE.getS_D9Ej5fM().dp))
            // weight(1f) gives the text column the width left between the icon and the chip, so
            // long course names and titles are ellipsized instead of pushing the chip off the
            // card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    tarea.curso.uppercase(),
                    style = MaterialTheme.typography.labelSmall,
                    color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoTerciario,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    tarea.titulo,
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // Combines the type name with the deadline's short day and time; unlike the lines
                // above, it sets no line limit.
                Text(
                    "${tarea.tipo.nombre} · ${Formato.diaCorto(tarea.limiteMillis)} ${Formato.hora(tarea.limiteMillis)}",
                    style = MaterialTheme.typography.bodySmall,
                    color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoSecundario
                )
            }
            Spacer(Modifier.width(Espacio.INSTANCE.getS_D9Ej5fM().dp))
            // Uses the same accent as the icon container, so the chip's colour also reflects the
            // task's urgency.
            ChipTiempo(limiteMillis = tarea.limiteMillis, color = acento)
        }
    }
}

/**
 * Maps each urgency to one of the extended theme colours, with VENCIDA and URGENTE sharing
 * urgente. The when expression has no else, so any new Urgencia value must be mapped here before
 * the code compiles.
 */
@Composable
fun colorUrgencia(urgencia: Urgencia): Color {
    return when (urgencia) {
        Urgencia.URGENTE, Urgencia.VENCIDA -> AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).urgente
        Urgencia.PRONTO -> AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).pronto
        Urgencia.CON_TIEMPO -> AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).conTiempo
    }
}

/**
 * EVALUACION and FORO get their own drawables, and every other type falls through to ic_tarea. It
 * returns a resource id and reads no theme, so unlike colorUrgencia it is not composable.
 */
fun iconoTipo(tipo: TipoActividad): Int = when (tipo) {
    TipoActividad.EVALUACION -> R.drawable.ic_examen
    TipoActividad.FORO -> R.drawable.ic_foro
    else -> R.drawable.ic_tarea
}
