/*
 * Shows a modal bottom sheet where the user picks a feedback type, rates their mood from 1 to 5
 * and writes a message, then sends it through Comentarios.enviar. Six state values drive
 * everything. tipo, animo, texto and enviado survive recreation, while enviando and aviso are kept
 * only in memory. The mascot's emotion is recomputed from that state on every recomposition. A tap
 * on the send button checks the text, launches a coroutine and maps the result either to the
 * success view or to a warning line. The success view can reset the form or close the sheet
 * through onCerrar, the same callback the sheet's own dismissal uses.
 */
package com.example.aulavirtualapp.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.aulavirtualapp.core.comentarios.Comentarios
import com.example.aulavirtualapp.core.sonido.MascotaAudioKt.rememberMascotaAudio
import com.example.aulavirtualapp.ui.components.ColoresMascota
import com.example.aulavirtualapp.ui.components.EmocionMascota
import com.example.aulavirtualapp.ui.components.MascotaM
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.SquircleShape
import com.example.aulavirtualapp.ui.theme.squish
import com.example.aulavirtualapp.ui.theme.ModoTemaKt.velo

import kotlinx.coroutines.launch
import unnamed.k12

/**
 * Hoja "Ayúdame a ser mejor": formulario anónimo (tipo, ánimo y mensaje) que se envía a Mewni.
 * La mascota reacciona con la emoción que corresponde a lo elegido y festeja tras enviar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComentariosSheet(onCerrar: () -> Unit) {
    val ctx = LocalContext.current
    val haptica = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    val audio = rememberMascotaAudio(k12.a(currentComposer), 0)

    var tipo by rememberSaveable { mutableStateOf(Comentarios.Tipo.IDEA) }
    // Stores the 1-based position in ANIMOS, so the default 4 preselects the fourth emoji. Only
    // the emoji taps below change it, and they write values from 1 to 5.
    var animo by rememberSaveable { mutableIntStateOf(4) } // 1 … 5
    var texto by rememberSaveable { mutableStateOf("") }
    // remember, not rememberSaveable, so the in-flight flag and any warning reset after
    // recreation, while the chosen type, mood, text and sent flag are restored.
    var enviando by remember { mutableStateOf(false) }
    var enviado by rememberSaveable { mutableStateOf(false) }
    var aviso by remember { mutableStateOf<String?>(null) }

    // La mascota reacciona: alerta si es una falla o el ánimo es bajo,
    // éxito si es amor, ánimo 5 o ya se envió.
    val emocion = when {
        // Branch order decides ties. enviado wins over everything, so the mascot stays happy after
        // sending whatever was chosen.
        enviado -> EmocionMascota.EXITO
        // Checked before the success branch, so FALLA with mood 5 and AMOR with mood 1 both give
        // ALERTA.
        tipo == Comentarios.Tipo.FALLA || animo <= 2 -> EmocionMascota.ALERTA
        // Reached only when the type is not FALLA and the mood is 3 to 5. IDEA with mood 5 gives
        // EXITO, and IDEA with mood 3 or 4 falls through to NORMAL.
        tipo == Comentarios.Tipo.AMOR || animo == 5 -> EmocionMascota.EXITO
        else -> EmocionMascota.NORMAL
    }

    // Skipping the partial state makes the sheet open straight to full height instead of stopping
    // halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val asa = remember { `ComposableSingletons$ComentariosSheetKt`.INSTANCE.`getLambda$_997966720$app`() }
    // A swipe down or a tap outside calls onCerrar, the same callback as the Cerrar button in the
    // sent view.
    ModalBottomSheet(
        onDismissRequest = onCerrar,
        sheetState = sheetState,
        containerColor = Color(Mewni.INSTANCE.getAbyss_0d7_KjU().toULong()),
        dragHandle = { asa.invoke(currentComposer, 0) },
    ) {

        // El contenido hace scroll y sube con el teclado.
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
                .imePadding()
                .padding(horizontal = 20.dp)
                .padding(bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Al tocar la mascota suena su emoción actual.
            MascotaM(
                emocion = emocion,
                tamano = 120.dp,
                onClick = { audio.playEmotion(emocion) },
            )
            Spacer(Modifier.height(10.dp))

            // ── Cabecera ──
            AnimatedContent(
                targetState = enviado,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "titulo",
            ) { enviadoAhora ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Uses enviadoAhora, the lambda's own state, rather than enviado, so the
                    // outgoing header keeps its old text while it fades out.
                    Text(
                        if (enviadoAhora) "¡Recibido! 🎉" else "Ayúdame a ser mejor",
                        style = MewniType.INSTANCE.hero.real.copy(fontSize = 26.sp),
                        color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(4.dp))
                    // The value from Comentarios.enviados is both shown and compared with 1 to
                    // choose the singular. For example, 1 gives "1 idea." and 2 gives "2 ideas.".
                    // It is read twice per composition.
                    Text(
                        if (enviadoAhora) "Gracias por hacer Mewni mejor para todos. Ya enviaste ${Comentarios.enviados(ctx)} ${if (Comentarios.enviados(ctx) == 1) "idea." else "ideas."}"
                        else "¿Qué le agregarías, qué no te gusta o qué te encanta? Lo leo todo 💚",
                        style = MewniType.INSTANCE.body.real.copy(fontSize = 14.sp, lineHeight = 20.sp),
                        color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // The chips, mood row, text field and send button exist only before a successful send.
            // After that, the else branch shows just the restart and close actions.
            if (!enviado) {
                Spacer(Modifier.height(18.dp))

                // ── Tipo ──
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)) {
                    // One chip per Tipo entry, in declaration order. The placeholder `when` below
                    // is an exhaustive expression over the same enum, so a new entry also needs a
                    // placeholder branch there.
                    Comentarios.Tipo.entries.forEach { t ->
                        val sel = t == tipo
                        Text(
                            text = t.etiqueta,
                            style = MewniType.INSTANCE.body.real.copy(fontSize = 13.sp),
                            color = if (sel) Color(Mewni.INSTANCE.getOnNeon_0d7_KjU().toULong()) else Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                            modifier = Modifier
                                .background(
                                    if (sel) ColoresMascota.neon else Color(velo(0.06f).toULong()),
                                    SquircleShape(Mewni.INSTANCE.getRadiusPill_D9Ej5fM(), 0f, 2, null),
                                )
                                .border(
                                    1.dp,
                                    if (sel) ColoresMascota.neon else Color(velo(0.12f).toULong()),
                                    SquircleShape(Mewni.INSTANCE.getRadiusPill_D9Ej5fM(), 0f, 2, null),
                                )
                                .squish {
                                    haptica.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                    // Changing tipo recomposes the chip colours, the placeholder
                                    // example and the mascot's emotion together.
                                    tipo = t
                                }
                                .semantics {
                                    // The RadioButton role plus the selected flag let
                                    // accessibility services announce the chips as a single-choice
                                    // group.
                                    role = Role.RadioButton
                                    selected = sel
                                }
                                .padding(horizontal = 12.dp, vertical = 8.dp),
                        )
                    }
                }
                Spacer(Modifier.height(16.dp))

                // ── Ánimo (el seleccionado crece) ──
                Text(
                    "¿Cómo te sientes con Mewni?",
                    style = MewniType.INSTANCE.label.real,
                    color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                )
                Spacer(Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally)) {
                    // i runs from 0 to 4, so idx turns it into the 1-to-5 value stored in animo.
                    // For example, "😐" at index 2 becomes mood 3.
                    ANIMOS.forEachIndexed { i, emoji ->
                        val idx = i + 1
                        // Each emoji has its own animated scale. The selected one springs to 1.3
                        // and the others settle at 1. The low damping ratio of 0.4 makes it
                        // overshoot and bounce.
                        val tam by animateFloatAsState(
                            targetValue = if (idx == animo) 1.3f else 1f,
                            animationSpec = spring(dampingRatio = 0.4f),
                            label = "animo",
                        )
                        Text(
                            text = emoji,
                            fontSize = 28.sp,
                            modifier = Modifier
                                .graphicsLayer {
                                    scaleX = tam; scaleY = tam
                                    // Scaling inside graphicsLayer does not change the measured
                                    // size, so the growing emoji does not push its neighbours.
                                    // Unselected emojis are only dimmed.
                                    alpha = if (idx == animo) 1f else 0.55f
                                }
                                .squish {
                                    haptica.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                    animo = idx
                                }
                                .semantics {
                                    // The emoji alone is not a useful label, so screen readers
                                    // hear, for example, "Ánimo 3 de 5" along with the selected
                                    // state.
                                    contentDescription = "Ánimo $idx de 5"
                                    selected = idx == animo
                                }
                                .padding(4.dp),
                        )
                    }
                }
                // In the text field below, every edit keeps at most the first 500 characters, so
                // pasting 620 characters leaves 500, and the counter then shows 500/500. Typing
                // also clears any warning left from a previous attempt.
                Spacer(Modifier.height(16.dp))

                // ── Mensaje ──
                OutlinedTextField(
                    value = texto,
                    onValueChange = { nuevo ->
                        texto = nuevo.take(500)
                        aviso = null
                    },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp),
                    shape = SquircleShape(16f, 0f, 2, null),
                    placeholder = {
                        Text(
                            when (tipo) {
                                Comentarios.Tipo.IDEA -> "Ej.: Que me avise 1 hora antes de cada clase…"
                                Comentarios.Tipo.FALLA -> "Ej.: Al abrir Material se queda cargando…"
                                Comentarios.Tipo.AMOR -> "Ej.: Me salvó de olvidar una entrega 😅"
                            },
                            color = Color(Mewni.INSTANCE.getTextLo_0d7_KjU().toULong()),
                        )
                    },
                    supportingText = {
                        Text("${texto.length}/500", color = Color(Mewni.INSTANCE.getTextLo_0d7_KjU().toULong()))
                    },
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = ColoresMascota.neon,
                        unfocusedBorderColor = Color(velo(0.15f).toULong()),
                        cursorColor = ColoresMascota.neon,
                        focusedTextColor = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                        unfocusedTextColor = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                    ),
                )

                // ── Promesa de anonimato ──
                Text(
                    "🔒 Es anónimo: no envía tu nombre ni tu código. No escribas datos personales.",
                    style = MewniType.INSTANCE.body.real.copy(fontSize = 12.sp),
                    color = Color(Mewni.INSTANCE.getTextLo_0d7_KjU().toULong()),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 4.dp),
                )

                // The warning is non-null only after a rejected tap or a failed send. Typing or
                // "Enviar otra idea" sets it back to null.
                aviso?.let {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        it,
                        style = MewniType.INSTANCE.body.real.copy(fontSize = 13.sp),
                        color = ColoresMascota.alarma,
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(Modifier.height(16.dp))

                // ── Enviar ──
                val puedeEnviar = texto.trim().length >= 3 && !enviando
                // puedeEnviar counts the text after trimming. "  ab " trims to "ab" (length 2) and
                // is rejected, while "hola" (4) passes. It is also false while a send is running,
                // which greys the button.
                Text(
                    if (enviando) "Enviando…" else "Enviar a Mewni 🚀",
                    style = MewniType.INSTANCE.title.real.copy(fontSize = 16.sp),
                    color = if (puedeEnviar) Color(Mewni.INSTANCE.getOnNeon_0d7_KjU().toULong()) else Color(Mewni.INSTANCE.getTextLo_0d7_KjU().toULong()),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            if (puedeEnviar) ColoresMascota.neon else Color(velo(0.08f).toULong()),
                            SquircleShape(Mewni.INSTANCE.getRadiusPill_D9Ej5fM(), 0f, 2, null),
                        )
                        .squish {
                            // The tap handler is always attached, so this branch, not a disabled
                            // modifier, decides whether a tap sends, warns or does nothing.
                            if (puedeEnviar) {
                                // Set before the coroutine starts. Once the screen recomposes, the
                                // label reads "Enviando…" and puedeEnviar turns false.
                                enviando = true
                                scope.launch {
                                    // Runs in the scope from rememberCoroutineScope, which is
                                    // cancelled if the sheet leaves composition. The text is
                                    // passed as typed, not trimmed, even though only the trimmed
                                    // length was checked.
                                    val res = Comentarios.enviar(ctx, tipo, animo, texto)
                                    // On success the form is replaced by the thank-you view. On
                                    // MuyPronto or SinConexion the form stays with the text
                                    // intact, so the user can retry after reading the warning.
                                    when (res) {
                                        is Comentarios.Resultado.Enviado -> {
                                            enviado = true
                                            haptica.performHapticFeedback(HapticFeedbackType.LongPress)
                                            audio.playEmotion(EmocionMascota.EXITO)
                                        }
                                        is Comentarios.Resultado.MuyPronto ->
                                            aviso = "¡Wow, qué rápido! Espera unos segundos para enviar otra 😄"
                                        is Comentarios.Resultado.SinConexion ->
                                            aviso = "No pude enviarlo. Revisa tu internet e intenta otra vez."
                                    }
                                    // Reached after any of the three outcomes, so the button
                                    // becomes usable again for a retry.
                                    enviando = false
                                }
                            } else if (!enviando) {
                                // A tap with fewer than three non-blank characters only shows this
                                // hint. A tap while sending falls through both branches and is
                                // ignored.
                                aviso = "Escribe al menos unas palabras 🙂"
                            }
                        }
                        .padding(vertical = 15.dp),
                    textAlign = TextAlign.Center,
                )
            } else {
                // ── Ya enviado ──
                Spacer(Modifier.height(20.dp))
                Text(
                    "Enviar otra idea",
                    style = MewniType.INSTANCE.body.real,
                    color = Color(Mewni.INSTANCE.getNeonTexto_0d7_KjU().toULong()),
                    modifier = Modifier
                        .squish {
                            // Clears the text, the sent flag and the warning but keeps tipo and
                            // animo, so the next message starts with the previous choices. The
                            // mascot then falls back to the emotion those choices give.
                            texto = ""; enviado = false; aviso = null
                        }
                        .padding(10.dp),
                )
                // Passes onCerrar straight to squish, so closing here behaves the same as
                // dismissing the sheet.
                Text(
                    "Cerrar",
                    style = MewniType.INSTANCE.body.real,
                    color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                    modifier = Modifier
                        .squish(onCerrar)
                        .padding(10.dp),
                )
            }
        }
    }
}

/** Emojis del ánimo, de 1 (peor) a 5 (mejor). */
private val ANIMOS = listOf("😫", "😕", "😐", "🙂", "🤩")
