/*
 * Builds an animated toast notification in Compose. TarjetaToast draws a dark card with the
 * mascot, a title, an optional body and a row of pill-shaped actions. ToastMewni shows that card
 * inside AnimatedVisibility, fires a haptic pulse, and calls onFin after a timer, when the card is
 * dragged far enough upward, or when any action is tapped. The toast never hides itself: it stays
 * on screen until the caller sets visible to false, so onFin is only a signal.
 */
package com.example.aulavirtualapp.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.SquircleShape
import com.example.aulavirtualapp.ui.theme.squish
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fixed palette: card background, primary text, secondary text, and the accent used for every
 * emotion except ALERTA.
 */
private val FONDO = Color(0xFF0A0D0C)
private val TEXTO = Color(0xFFF5F5F5)
private val TEXTO_2 = Color(0xFFA3AAA6)
private val NEON = Color(0xFF00FF66)

/** Tarjeta del toast: mascota a la izquierda, título, cuerpo opcional y acciones en píldora. */
@Composable
fun TarjetaToast(
    titulo: String,
    cuerpo: String? = null,
    emocion: EmocionMascota = EmocionMascota.NORMAL,
    acciones: List<AccionToast> = emptyList(),
    modifier: Modifier = Modifier,
) {
    // The accent tints the shadow and the border, so an ALERTA toast glows in the alarm colour
    // instead of neon.
    val acento = if (emocion == EmocionMascota.ALERTA) ColoresMascota.alarma else NEON
    Row(
        modifier = modifier
            .fillMaxWidth()
            // Sombra teñida con el color de acento.
            .graphicsLayer {
                // The shadow uses the same shape as the background and border, so it follows the
                // card outline; clip = false keeps the shape from clipping the card's content.
                shadowElevation = 22.dp.toPx()
                shape = SquircleShape(22f, 0f, 2, null)
                clip = false
                ambientShadowColor = acento.copy(alpha = 0.35f)
                spotShadowColor = acento.copy(alpha = 0.45f)
            }
            .background(FONDO, SquircleShape(22f, 0f, 2, null))
            .border(1.dp, acento.copy(alpha = 0.28f), SquircleShape(22f, 0f, 2, null))
            .padding(start = 8.dp, top = 10.dp, end = 12.dp, bottom = 10.dp)
            .semantics { liveRegion = LiveRegionMode.Polite },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MascotaM(emocion = emocion, tamano = 54.dp, entrada = EntradaMascota.ASOMA)
        Spacer(Modifier.width(8.dp))
        // Weighting the column makes it take only the width left beside the mascot, so long titles
        // and bodies are ellipsized within two lines instead of pushing the row.
        Column(Modifier.weight(1f)) {
            Text(
                titulo,
                color = TEXTO,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MewniType.INSTANCE.title.real.copy(fontSize = 15.sp, lineHeight = 19.sp),
            )
            // The body and its spacer are skipped when the body is null, empty or whitespace only.
            if (!cuerpo.isNullOrBlank()) {
                Spacer(Modifier.height(1.dp))
                Text(
                    cuerpo,
                    color = TEXTO_2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MewniType.INSTANCE.body.real.copy(fontSize = 13.sp, lineHeight = 17.sp),
                )
            }
            if (acciones.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)) {
                    for (accion in acciones) {
                        // A principal action gets a filled neon pill and every other action only
                        // an outline, so several actions can be shown with one highlighted.
                        val fondoPildora = if (accion.principal) {
                            Modifier.background(NEON, SquircleShape(999f, 0f, 2, null))
                        } else {
                            Modifier.border(1.dp, Color.White.copy(alpha = 0.18f), SquircleShape(999f, 0f, 2, null))
                        }
                        Text(
                            accion.texto,
                            modifier = fondoPildora
                                .squish(accion.alTocar)
                                .padding(horizontal = 14.dp, vertical = 7.dp),
                            color = if (accion.principal) Color(0xFF00170A) else TEXTO,
                            style = MewniType.INSTANCE.body.real.copy(fontSize = 13.sp),
                        )
                    }
                }
            }
        }
    }
}

/** Toast que entra desde arriba, se cierra solo tras [duracionMs] y se descarta arrastrándolo hacia arriba. */
@Composable
fun ToastMewni(
    visible: Boolean,
    titulo: String,
    cuerpo: String?,
    onFin: () -> Unit,
    modifier: Modifier = Modifier,
    emocion: EmocionMascota = EmocionMascota.EXITO,
    acciones: List<AccionToast> = emptyList(),
    duracionMs: Long = 2600L,
) {
    // In the enter and exit lambdas, -it is minus the full height, so the card slides in from just
    // above its slot and leaves the same way.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically(animationSpec = spring(dampingRatio = 0.7f, stiffness = 400f)) { -it } +
            scaleIn(animationSpec = spring(dampingRatio = 0.7f), initialScale = 0.92f) +
            fadeIn(animationSpec = tween(160)),
        exit = slideOutVertically(animationSpec = tween(220)) { -it } +
            scaleOut(targetScale = 0.95f) +
            fadeOut(animationSpec = tween(160)),
    ) {
        val haptica = LocalHapticFeedback.current
        // Holds the drag offset in pixels: 0 at rest and negative when pulled upward.
        val arrastre = remember { Animatable(0f) }
        val alcance = rememberCoroutineScope()
        // Keyed on Unit, so the effect runs once each time the content enters composition and
        // ignores later changes to duracionMs. It is cancelled when the content leaves composition
        // after the exit animation.
        LaunchedEffect(Unit) {
            haptica.performHapticFeedback(HapticFeedbackType.LongPress)
            delay(duracionMs)
            onFin()
        }
        // Cada acción también cierra el toast al tocarse.
        val accionesConCierre = acciones.map { accion ->
            accion.copy(alTocar = {
                accion.alTocar()
                onFin()
            })
        }
        TarjetaToast(
            titulo,
            cuerpo,
            emocion,
            accionesConCierre,
            Modifier
                .graphicsLayer {
                    // The card follows the finger, and it fades as it rises. For example, at -150
                    // px, 150 / 300 = 0.5 gives alpha 0.5; from -240 px up, the clamp at 0.8 holds
                    // alpha at 0.2.
                    translationY = arrastre.value
                    alpha = 1f - (-arrastre.value / 300f).coerceIn(0f, 0.8f)
                }
                .pointerInput(Unit) {
                    // pointerInput keyed on Unit installs the gesture detector once and keeps it
                    // across recompositions.
                    detectVerticalDragGestures(
                        onDragEnd = {
                            alcance.launch {
                                // Pasado el umbral se descarta; si no, vuelve a su sitio.
                                if (arrastre.value < -60f) {
                                    onFin()
                                } else {
                                    // Below the threshold, a bouncy spring returns the card to its
                                    // resting offset.
                                    arrastre.animateTo(0f, spring(dampingRatio = 0.6f))
                                }
                            }
                        },
                    ) { change, dy ->
                        change.consume()
                        // Solo se permite arrastrar hacia arriba.
                        alcance.launch { arrastre.snapTo((arrastre.value + dy).coerceAtMost(0f)) }
                    }
                },
        )
    }
}
