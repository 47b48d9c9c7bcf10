/*
 * Shows an achievements bottom sheet. LogrosSheet reads the badge list, streak count and on-time
 * count from Logros once, and falls back to an empty list or zero if a read throws. The number of
 * earned badges drives the mascot's emotion, the headline and the emotion passed to the audio
 * callback. The private FilaInsignia draws each badge row. Its colours, emoji opacity and trailing
 * check mark switch on the lograda flag, and it shows a progress bar only while the badge is still
 * unearned.
 */
package com.example.aulavirtualapp.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.aulavirtualapp.Logros
import com.example.aulavirtualapp.core.sonido.MascotaAudioKt.rememberMascotaAudio
import com.example.aulavirtualapp.ui.components.EmocionMascota
import com.example.aulavirtualapp.ui.components.EntradaMascota
import com.example.aulavirtualapp.ui.components.MascotaM
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.SquircleShape
import com.example.aulavirtualapp.ui.theme.aparecer
import com.example.aulavirtualapp.ui.theme.ModoTemaKt.velo
import unnamed.k12

private val ignorar = Modifier.fillMaxSize()

@Composable
private fun FilaInsignia(insignia: Logros.Insignia, modifier: Modifier = Modifier) {
    // Fraction of the goal reached, clamped to 0..1. meta is raised to at least 1 so a zero goal
    // never divides by zero. For example, actual 3 and meta 4 give 0.75, and actual 6 and meta 4
    // clamp to 1.
    val progreso = (insignia.actual.toFloat() / insignia.meta.coerceAtLeast(1)).coerceIn(0f, 1f)
    // One neon colour is reused for the earned row tint, the border, the icon tile and the
    // progress fill.
    val neon = Color(Mewni.INSTANCE.getNeon_0d7_KjU().toULong())
    // Earned rows get a low-alpha neon fill and border. Unearned rows use the raised tone with a
    // faint velo border. Both modifiers share the same squircle so the border follows the fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                if (insignia.lograda) neon.copy(alpha = 0.1f) else Color(Mewni.INSTANCE.getRaised_0d7_KjU().toULong()),
                SquircleShape(18f, 0f, 2, null)
            )
            .border(
                1.dp,
                if (insignia.lograda) neon.copy(alpha = 0.45f) else Color(velo(0.08f).toULong()),
                SquircleShape(18f, 0f, 2, null)
            )
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(
                    if (insignia.lograda) neon.copy(alpha = 0.18f) else Color(velo(0.06f).toULong()),
                    SquircleShape(14f, 0f, 2, null)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The emoji stays dimmed to 45% opacity until the badge is earned.
            Text(
                insignia.emoji,
                Modifier.alpha(if (insignia.lograda) 1f else 0.45f),
                fontSize = 24.sp
            )
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all remaining width, which keeps the check mark pinned
        // to the end of the row.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(
                insignia.nombre,
                color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                style = MewniType.INSTANCE.title.real.copy(fontSize = 15.sp)
            )
            Text(
                insignia.detalle,
                color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                style = MewniType.INSTANCE.body.real.copy(fontSize = 12.sp)
            )
            // Only unearned badges show progress. Earned badges show the check mark added below
            // instead.
            if (!insignia.lograda) {
                Spacer(Modifier.height(2.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Progress bar: faint track plus a filled part proportional to progreso
                    Canvas(Modifier.weight(1f).height(5.dp)) {
                        // The full-width track is drawn first so the fill painted next sits on top
                        // of it. A corner radius of half the height gives fully rounded ends.
                        drawRoundRect(
                            color = Color(velo(0.1f).toULong()),
                            cornerRadius = CornerRadius(size.height / 2f)
                        )
                        // The fill width is the canvas width times progreso. For example, 200 px
                        // at 0.75 gives a 150 px fill.
                        drawRoundRect(
                            color = neon,
                            size = Size(size.width * progreso, size.height),
                            cornerRadius = CornerRadius(size.height / 2f)
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    // actual is capped at meta so an overshoot reads 4/4 rather than 6/4, matching
                    // the clamped bar.
                    Text(
                        "${insignia.actual.coerceAtMost(insignia.meta)}/${insignia.meta}",
                        color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                        style = MewniType.INSTANCE.label.real
                    )
                }
            }
        }
        if (insignia.lograda) {
            Spacer(Modifier.width(8.dp))
            Text("✓", color = Color(Mewni.INSTANCE.getNeonTexto_0d7_KjU().toULong()), style = MewniType.INSTANCE.title.real)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogrosSheet(onDismiss: () -> Unit) {
    val contexto = LocalContext.current
    val audio = rememberMascotaAudio(k12.a(currentComposer), 0)
    // remember has no keys, so each Logros read runs once while the sheet stays in composition.
    // runCatching keeps a failing read from stopping the sheet from opening.
    val insignias: List<Logros.Insignia> = remember {
        runCatching { Logros.insignias(contexto) }.getOrDefault(emptyList())
    }
    val racha: Int = remember {
        runCatching { Logros.racha(contexto) }.getOrDefault(0)
    }
    val aTiempo: Int = remember {
        runCatching { Logros.aTiempo(contexto) }.getOrDefault(0)
    }
    // The count is recomputed on each recomposition from the remembered list.
    val ganadas = insignias.count { it.lograda }
    val asa = remember { `ComposableSingletons$LogrosSheetKt`.INSTANCE.`getLambda$_1193258310$app`() }
    // skipPartiallyExpanded opens the sheet straight to full height. Any dismiss request is
    // forwarded to onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color(Mewni.INSTANCE.getAbyss_0d7_KjU().toULong()),
        dragHandle = { asa.invoke(currentComposer, 0) }
    ) {
        // verticalScroll lets a long badge list scroll inside the sheet. navigationBarsPadding
        // keeps the last text above the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
                .padding(horizontal = 20.dp)
                .padding(bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // EXITO is chosen as soon as at least one badge is earned, otherwise NORMAL. The
            // callback repeats the same choice for audio.
            val emocion = if (ganadas > 0) EmocionMascota.EXITO else EmocionMascota.NORMAL
            MascotaM(emocion, Modifier, 130.dp, EntradaMascota.ASOMA) {
                audio.playEmotion(if (ganadas > 0) EmocionMascota.EXITO else EmocionMascota.NORMAL)
            }
            Spacer(Modifier.height(8.dp))
            // With zero earned, the headline shows an invitation. Otherwise, for example, 3 earned
            // out of 8 reads "¡3 de 8 insignias!".
            Text(
                if (ganadas == 0) "¡Tu primera insignia te espera!"
                else "¡$ganadas de ${insignias.size} insignias!",
                color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                textAlign = TextAlign.Center,
                style = MewniType.INSTANCE.hero.real.copy(fontSize = 24.sp)
            )
            Spacer(Modifier.height(4.dp))
            // The singular "día" appears only when racha is exactly 1. Values of 0 or 2 read
            // "días".
            Text(
                "🔥 $racha día${if (racha == 1) "" else "s"} sin atrasos   ·   ✅ $aTiempo a tiempo",
                color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                textAlign = TextAlign.Center,
                style = MewniType.INSTANCE.body.real
            )
            Spacer(Modifier.height(18.dp))
            // Each row receives its list index through aparecer. A 10 dp spacer follows every row,
            // including the last.
            insignias.forEachIndexed { indice, insignia ->
                FilaInsignia(insignia, Modifier.aparecer(indice))
                Spacer(Modifier.height(10.dp))
            }
            Text(
                "Las insignias se ganan solas al entregar a tiempo. ¡Sigue así!",
                Modifier.padding(top = 6.dp),
                color = Color(Mewni.INSTANCE.getTextLo_0d7_KjU().toULong()),
                textAlign = TextAlign.Center,
                style = MewniType.INSTANCE.body.real.copy(fontSize = 12.sp)
            )
        }
    }
}
