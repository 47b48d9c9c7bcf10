/*
 * Shows a mascot next to a speech bubble, plus a feedback card built around the same mascot.
 * MascotaDice keeps a saved index into a list made of text followed by frases. Tapping the mascot
 * goes through playEmotionAndAdvance, which plays the emotion sound and moves the index, and
 * AnimatedContent then swaps in the new phrase. One Animatable drives the bubble's scale and
 * alpha: a LaunchedEffect raises it after part of the entrance time, or sets it straight to 1 when
 * animation is off. TarjetaComentario reuses MascotaM and passes onSend both to the card modifier
 * and to the mascot tap.
 */
package com.example.aulavirtualapp.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.aulavirtualapp.core.sonido.ManejadorAudioMascota
import com.example.aulavirtualapp.core.sonido.MascotaAudioKt.rememberMascotaAudio
import com.example.aulavirtualapp.ui.theme.LocalAnimar
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.SquircleShape
import com.example.aulavirtualapp.ui.theme.squish
import kotlinx.coroutines.delay
import unnamed.k12

@Composable
@JvmName("MascotaDice_WH_ejsw")
fun MascotaDice(
    text: String,
    modifier: Modifier = Modifier,
    emocion: EmocionMascota = EmocionMascota.NORMAL,
    frases: List<String> = emptyList(),
    sizeDp: Dp = 64.dp,
    entrada: EntradaMascota = EntradaMascota.NINGUNA
) {
    // controla el sonido segun la emocion
    val mascota = rememberMascotaAudio(k12.a(currentComposer), 0)
    // The index is kept across configuration changes by rememberSaveable, so it can outlive a list
    // that has since become shorter, which is why the lookup below clamps it.
    val index = rememberSaveable { mutableIntStateOf(0) }
    // text is always element 0, so the list is never empty and the clamp's upper bound is never
    // below 0; text plus two frases gives size 3 and valid indices 0 to 2.
    val list = listOf(text) + frases
    // coerceIn keeps a stale saved index inside the current list, for example a saved index of 4
    // with a list of size 3 shows element 2.
    val mostrar = list[index.intValue.coerceIn(0, list.size - 1)]

    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        MascotaM(
            emocion = emocion,
            tamano = sizeDp,
            entrada = entrada,
            onClick = { playEmotionAndAdvance(mascota, emocion, list, index) }
        )
        Spacer(Modifier.width(6.dp))

        // el globo aparece despues de la entrada
        val context = LocalContext.current
        // Starts true when there is no entrance or when EntradasHoy.vista returns true for this
        // entrance, and in both cases the bubble skips its delayed pop-in.
        var globoVisto by rememberSaveable {
            mutableStateOf(entrada == EntradaMascota.NINGUNA || EntradasHoy.INSTANCE.vista(context, entrada))
        }
        // The starting value matches globoVisto, so a bubble already seen is fully shown on the
        // first frame.
        val globo = remember { Animatable(if (globoVisto) 1f else 0f) }
        val animar = LocalAnimar.current
        // Keyed on animar. With animation off the bubble jumps to full size and is marked seen,
        // and an already seen bubble does nothing. Otherwise it waits 80% of the entrance time, so
        // a 1000 ms entrance gives an 800 ms delay, and then springs to 1.
        LaunchedEffect(animar) {
            if (!animar) { globoVisto = true; globo.snapTo(1f); return@LaunchedEffect }
            if (globoVisto) return@LaunchedEffect
            delay((entrada.duracionMs * 0.8f).toLong())
            globoVisto = true
            globo.animateTo(1f, spring(dampingRatio = 0.55f, stiffness = 400f))
        }
        Globo(
            // el globo se funde y crece de 0.6 a 1.0 desde el lado de la mascota
            Modifier.weight(1f).graphicsLayer {
                val valor = globo.value
                // Alpha is clamped because the spring's 0.55 damping lets the value pass 1 before
                // it settles.
                alpha = valor.coerceIn(0f, 1f)
                // Maps 0..1 onto a scale of 0.6..1.0, for example 0.5 gives 0.8; the spring
                // overshoot briefly pushes the scale a little above 1.
                val escala = valor * 0.4f + 0.6f
                scaleX = escala
                scaleY = escala
                // The pivot sits at the left edge, halfway down, which is the side that faces the
                // mascot.
                transformOrigin = TransformOrigin(0f, 0.5f)
            }
        ) {
            // Transitions are keyed on the phrase string, so moving to a phrase with the same text
            // runs no animation.
            AnimatedContent(
                targetState = mostrar,
                transitionSpec = {
                    (fadeIn(tween(200)) + scaleIn(spring(dampingRatio = 0.6f, stiffness = 400f), initialScale = 0.92f)) togetherWith
                        fadeOut(tween(120))
                },
                label = "globo"
            ) { frase ->
                Text(frase, style = MewniType.INSTANCE.body.real)
            }
        }
    }
}

@Composable
private fun Globo(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val shape = SquircleShape(16f, 0f, 2, null)
    Box(
        modifier = modifier
            .padding(start = 8.dp)
            .drawBehind {
                // pico del globo apuntando hacia la mascota
                val midY = size.height / 2f
                // The tail starts at x = 1 px so it overlaps the bubble edge, and its tip at -8 dp
                // falls inside the 8 dp start padding applied before drawBehind.
                val tail = Path().apply {
                    moveTo(1f, midY - 8.dp.toPx())
                    lineTo(-8.dp.toPx(), midY)
                    lineTo(1f, midY + 8.dp.toPx())
                    close()
                }
                // It uses the same colour as the background below, so the tail and the body read
                // as one shape.
                drawPath(tail, Color(Mewni.INSTANCE.getRaised_0d7_KjU().toULong()))
            }
            .background(Color(Mewni.INSTANCE.getRaised_0d7_KjU().toULong()), shape)
            .border(1.dp, Color(Mewni.INSTANCE.getGlassStrokeTop_0d7_KjU().toULong()), shape)
            .padding(horizontal = 14.dp, vertical = 10.dp)
    ) { content() }
}

@Composable
fun TarjetaComentario(
    onSend: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier
            .fillMaxWidth()
            .background(
                Brush.linearGradient(
                    listOf(ColoresMascota.neon.copy(alpha = 0.18f), Color(Mewni.INSTANCE.getCool_0d7_KjU().toULong()).copy(alpha = 0.1f))
                ),
                SquircleShape(Mewni.INSTANCE.getRadiusM_D9Ej5fM(), 0f, 2, null)
            )
            .border(1.dp, ColoresMascota.neon.copy(alpha = 0.35f), SquircleShape(Mewni.INSTANCE.getRadiusM_D9Ej5fM(), 0f, 2, null))
            .squish(onSend)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // mascota contenta como aviso visual
        MascotaM(
            emocion = EmocionMascota.EXITO,
            tamano = 58.dp,
            onClick = onSend
        )
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(
                "¿Qué le falta a Mewni? 💡",
                color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                style = MewniType.INSTANCE.title.real.copy(fontSize = 16.sp)
            )
            Text(
                "Cuéntame tu idea o lo que no te gusta. ¡Lo leo todo!",
                color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                style = MewniType.INSTANCE.body.real.copy(fontSize = 13.sp, lineHeight = 18.sp)
            )
        }
        Spacer(Modifier.width(8.dp))
        // The label has no click handler of its own and only adds the pill styling.
        Text(
            "Enviar",
            modifier = Modifier
                .background(ColoresMascota.neon, SquircleShape(Mewni.INSTANCE.getRadiusPill_D9Ej5fM(), 0f, 2, null))
                .padding(horizontal = 14.dp, vertical = 8.dp),
            color = Color(Mewni.INSTANCE.getOnNeon_0d7_KjU().toULong()),
            style = MewniType.INSTANCE.body.real
        )
    }
}

// toca la mascota y avanza
private fun playEmotionAndAdvance(
    mascota: ManejadorAudioMascota,
    emocion: EmocionMascota,
    list: List<String>,
    index: MutableIntState
) {
    mascota.playEmotion(emocion)
    // A list with one phrase keeps index 0, and a longer list wraps around, so size 3 cycles 0, 1,
    // 2, 0; the sound plays in either case.
    if (list.size > 1) index.intValue = (index.intValue + 1) % list.size
}
