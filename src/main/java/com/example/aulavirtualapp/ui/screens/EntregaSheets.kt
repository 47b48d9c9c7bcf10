/*
 * Draws the two bottom sheets of the homework submission flow: one that offers picking a file or
 * scanning pages, and one that shows a submission's current EstadoEntrega. The state-driven panel
 * never changes that state. It renders the confirmation list, upload progress, success or failure
 * branch for whatever value it receives, and sends every tap back through its callbacks. Its
 * caller moves it to the next state, and to Inactiva to close it. The private helpers hold no
 * state and are shared across branches, except the success circle, which keeps its own entry
 * animation.
 */
package com.example.aulavirtualapp.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.Entrega
import com.example.aulavirtualapp.R
import com.example.aulavirtualapp.ui.components.BotonIcono
import com.example.aulavirtualapp.ui.components.BotonPrincipal
import com.example.aulavirtualapp.ui.components.BotonSecundario
import com.example.aulavirtualapp.ui.theme.AulaTheme
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.theme.tactil
import com.example.aulavirtualapp.ui.viewmodel.EstadoEntrega
import java.util.Locale
import unnamed.k12

/**
 * La hoja de "¿cómo quieres entregar?": elegir un archivo del teléfono o
 * escanear hojas.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OpcionesEntrega(
    onElegirArchivo: () -> Unit,
    onEscanear: () -> Unit,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded opens the sheet straight to full height instead of stopping halfway.
    // Swiping it down or tapping the scrim only calls onDismiss, so the caller decides whether the
    // sheet leaves composition.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // navigationBarsPadding sits between the two paddings, so the bottom gap is added above
        // the system navigation bar instead of being hidden under it.
        Column(
            modifier = Modifier
                .padding(horizontal = Espacio.INSTANCE.getL_D9Ej5fM().dp)
                .navigationBarsPadding()
                .padding(bottom = Espacio.INSTANCE.getL_D9Ej5fM().dp)
        ) {
            Text(
                "Entregar tarea",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineSmall
            )
            Text(
                "Se sube directo a tu aula virtual. Antes de enviar te " +
                    "pediremos confirmación.",
                color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoSecundario,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(Modifier.height(Espacio.INSTANCE.getL_D9Ej5fM().dp))
            // Each option only forwards its click. The sheet stays open unless the callback makes
            // the caller stop composing it.
            Opcion(
                icon = R.drawable.ic_subir,
                titulo = "Elegir archivo",
                subtitulo = "PDF, Word, imágenes, ZIP… del teléfono",
                onClick = onElegirArchivo
            )
            Spacer(Modifier.height(Espacio.INSTANCE.getS_D9Ej5fM().dp))
            Opcion(
                icon = R.drawable.ic_escaner,
                titulo = "Escanear hojas",
                subtitulo = "Convierte tus hojas en un PDF nítido",
                onClick = onEscanear
            )
        }
    }
}

/**
 * A full-width tappable card with a tinted icon disc, a title and subtitle, and a trailing arrow.
 * Both icons pass null as content description, so accessibility services read only the two texts.
 */
@Composable
private fun Opcion(
    icon: Int,
    titulo: String,
    subtitulo: String,
    onClick: () -> Unit
) {
    // Order matters here. clip comes before background and clickable so the fill and the press
    // ripple both follow the 16dp corners. padding comes last, so the padded area is still part of
    // the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surfaceContainerHigh)
            .clickable(onClick = onClick)
            .tactil()
            .padding(Espacio.INSTANCE.getM_D9Ej5fM().dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painterResource(icon),
                null,
                Modifier.size(22.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
        Spacer(Modifier.width(Espacio.INSTANCE.getM_D9Ej5fM().dp))
        // weight(1f) gives the texts whatever width is left after the 44dp disc, the spacer and
        // the 18dp arrow, which keeps the arrow pinned to the right edge.
        Column(Modifier.weight(1f)) {
            Text(
                titulo,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                subtitulo,
                color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoTerciario,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Icon(
            painterResource(R.drawable.ic_siguiente),
            null,
            tint = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoTerciario,
            modifier = Modifier.size(18.dp)
        )
    }
}

/** Una fila de la lista de archivos por enviar: nombre, tamaño y botón para quitarlo. */
@Composable
private fun FilaArchivoEntrega(
    nombre: String,
    detalle: String?,
    onQuitar: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceContainerLow)
            .padding(horizontal = Espacio.INSTANCE.getS_D9Ej5fM().dp, vertical = Espacio.INSTANCE.getXs_D9Ej5fM().dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(R.drawable.ic_subir),
            null,
            tint = MaterialTheme.colorScheme.primary,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(Espacio.INSTANCE.getXs_D9Ej5fM().dp))
        Column(Modifier.weight(1f)) {
            // Long file names are cut to one line with an ellipsis, so they cannot push the remove
            // button out of the row.
            Text(
                nombre,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium
            )
            // detalle is null when tamano could not tell a size. The second line is then omitted
            // and the row shows only the name.
            if (detalle != null) {
                Text(
                    detalle,
                    color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoTerciario,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        // The remove button's callback arrives already bound to this row's file by the loop in
        // PanelEntrega.
        BotonIcono(
            R.drawable.ic_atras,
            "Quitar",
            onQuitar,
            Modifier,
            AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoTerciario,
            Color.Transparent
        )
    }
}

/**
 * El panel de entrega: confirmación de los archivos elegidos, progreso real
 * y el resultado de éxito o error: círculo de estado + título + botones, y en
 * el éxito el check animado.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PanelEntrega(
    entrega: EstadoEntrega,
    onEnviar: () -> Unit,
    onCancelar: () -> Unit,
    onElegirArchivo: () -> Unit,
    onQuitarArchivo: (android.net.Uri) -> Unit,
    onListo: () -> Unit
) {
    // Inactiva composes nothing at all, so switching to it is how the caller removes the sheet.
    if (entrega is EstadoEntrega.Inactiva) return
    val enCurso = entrega is EstadoEntrega.EnCurso
    // Mientras se sube, la hoja no se puede cerrar.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { !enCurso }
    )

    // Al terminar, el celular vibra distinto según cómo terminó.
    val haptic = LocalHapticFeedback.current
    // The effect is keyed on entrega, so it restarts on every new state value. Only arriving at
    // Exito or Fallo vibrates, with a different pattern for each. Progress updates during EnCurso
    // restart it without effect.
    LaunchedEffect(entrega) {
        when (entrega) {
            is EstadoEntrega.Exito -> haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            is EstadoEntrega.Fallo -> haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            else -> Unit
        }
    }

    ModalBottomSheet(
        onDismissRequest = { if (!enCurso) onCancelar() },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Espacio.INSTANCE.getL_D9Ej5fM().dp)
                .navigationBarsPadding()
                .padding(bottom = Espacio.INSTANCE.getL_D9Ej5fM().dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Inactiva branch is never reached, because the early return above already exits
            // for that state.
            when (entrega) {
                is EstadoEntrega.Inactiva -> Unit

                // ¿enviar? — confirmación. Acá el alumno ve exactamente qué
                // archivos eligió, confirma o cancela.
                is EstadoEntrega.PorConfirmar -> {
                    Circulo(R.drawable.ic_subir, MaterialTheme.colorScheme.primary)
                    val archivos = entrega.archivos
                    // One file gives the singular question. Three files give "¿Enviar 3
                    // archivos?".
                    Titulo(if (archivos.size == 1) "¿Enviar esta entrega?" else "¿Enviar ${archivos.size} archivos?")
                    entrega.detalle?.let {
                        Text(it,
                            color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoTerciario,
                            style = MaterialTheme.typography.bodySmall)
                    }
                    Spacer(Modifier.height(Espacio.INSTANCE.getM_D9Ej5fM().dp))
                    // Each row's lambda captures its own a, so tapping remove on the third row
                    // passes that file's uri to onQuitarArchivo.
                    for (a in archivos) {
                        FilaArchivoEntrega(
                            a.nombre,
                            tamano(a.bytes),
                            { onQuitarArchivo(a.uri) })
                        Spacer(Modifier.height(Espacio.INSTANCE.getXs_D9Ej5fM().dp))
                    }
                    // The add button shows while fewer than 10 files are listed. At 9 files it is
                    // offered, and at 10 it disappears.
                    if (archivos.size < 10) {
                        BotonSecundario("Agregar otro archivo", onElegirArchivo,
                            Modifier.fillMaxWidth(),
                            R.drawable.ic_mas,
                        )
                    }
                    Spacer(Modifier.height(Espacio.INSTANCE.getM_D9Ej5fM().dp))
                    // Enviar and Cancelar only forward the tap. The content changes only when the
                    // caller passes a new EstadoEntrega.
                    BotonPrincipal("Enviar al aula virtual", onEnviar, Modifier.fillMaxWidth())
                    Spacer(Modifier.height(Espacio.INSTANCE.getS_D9Ej5fM().dp))
                    BotonSecundario("Cancelar", onCancelar, Modifier.fillMaxWidth())
                }

                // trabajando — progreso REAL (el trabajo ocurre de verdad)
                is EstadoEntrega.EnCurso -> {
                    // The percentage is clamped to 0..100 and turned into the 0..1 fraction the
                    // indicator expects. For example, 45 becomes 0.45 and 120 becomes 1.0.
                    // animateFloatAsState smooths the jumps between reported values.
                    val progreso by animateFloatAsState(
                        entrega.progreso.coerceIn(0, 100) / 100f, label = "progreso")
                    Circulo(R.drawable.ic_subir, MaterialTheme.colorScheme.primary)
                    // The title follows the upload stage, so it changes as the work moves from
                    // preparing to confirming.
                    Titulo(textoEtapa(entrega.etapa))
                    Text(
                        entrega.nombre,
                        color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoSecundario,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(Modifier.height(Espacio.INSTANCE.getL_D9Ej5fM().dp))
                    LinearProgressIndicator(
                        progress = { progreso },
                        modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
                        color = MaterialTheme.colorScheme.primary,
                        trackColor = MaterialTheme.colorScheme.surfaceContainerLow
                    )
                    Spacer(Modifier.height(Espacio.INSTANCE.getS_D9Ej5fM().dp))
                    // This text prints the raw percentage, not the clamped one used by the bar.
                    Text(
                        "${entrega.progreso}% · no cierres la app",
                        color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoTerciario,
                        style = MaterialTheme.typography.labelSmall
                    )
                }

                // éxito — el check que entra con rebote
                is EstadoEntrega.Exito -> {
                    // The animated circle replaces the plain Circulo here.
                    CirculoExito()
                    Titulo("¡Entregado!")
                    // A count of 1 gets the singular sentence. Any other count is written into the
                    // plural sentence.
                    val texto = if (entrega.cantidad == 1)
                        "Tu archivo ya está en el aula virtual."
                    else "Tus ${entrega.cantidad} archivos ya están en el aula virtual."
                    Text(texto,
                        color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoSecundario,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.height(Espacio.INSTANCE.getL_D9Ej5fM().dp))
                    BotonPrincipal("Listo", onListo, Modifier.fillMaxWidth())
                }

                // error
                is EstadoEntrega.Fallo -> {
                    // Failure reuses the plain circle with the no-network icon in the urgente
                    // color, and shows the message it received as is.
                    Circulo(R.drawable.ic_sin_red, AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).urgente)
                    Titulo("No se pudo entregar")
                    Text(entrega.mensaje,
                        color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoSecundario,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.height(Espacio.INSTANCE.getL_D9Ej5fM().dp))
                    // Entendido uses onCancelar, so closing after a failure behaves exactly like
                    // cancelling or dismissing the sheet.
                    BotonSecundario("Entendido", onCancelar, Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/**
 * El resultado ✓ de la entrega: un anillo expansivo tenue, y el disco con el
 * check entrando con rebote.
 */
@Composable
private fun CirculoExito() {
    val color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).exito
    // remember keeps the Animatable across recompositions. LaunchedEffect(Unit) starts only when
    // this composable enters composition, so the entry plays once each time the success branch
    // appears.
    val entrada = remember { Animatable(0f) }
    // A damping ratio of 0.5 is below 1, so the spring overshoots past 1 and settles back, which
    // produces the bounce. The low stiffness makes the motion slow.
    LaunchedEffect(Unit) { entrada.animateTo(1f, spring(dampingRatio = 0.5f, stiffness = 180f)) }
    Box(
        modifier = Modifier.size(84.dp),
        contentAlignment = Alignment.Center
    ) {
        // entrada.value is read inside the draw block, so each animation frame only redraws the
        // canvas instead of recomposing.
        Canvas(Modifier.size(84.dp)) {
            val radio = size.minDimension / 2f
            // This is the expanding ring, with radio being 42dp. At value 0 it has alpha 0.18 and
            // a radius of about 25dp. At value 1 it has alpha 0 and a radius of 63dp, reaching
            // past the 84dp box. coerceIn stops the alpha going negative while the overshoot
            // pushes the value above 1.
            drawCircle(
                color = color.copy(alpha = (0.18f * (1f - entrada.value)).coerceIn(0f, 1f)),
                radius = radio * (0.6f + 0.9f * entrada.value)
            )
            // A fixed halo of about 33dp radius, just wider than the 32dp radius of the disc drawn
            // above it.
            drawCircle(color = color.copy(alpha = 0.14f), radius = radio * 0.78f)
        }
        Box(
            modifier = Modifier
                .size(64.dp)
                .graphicsLayer { scaleX = entrada.value; scaleY = entrada.value }
                .clip(CircleShape)
                .background(color.copy(alpha = 0.18f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(painterResource(R.drawable.ic_check), null, tint = color, modifier = Modifier.size(32.dp))
        }
    }
    // Like Circulo, this adds its own trailing gap, so callers don't need one.
    Spacer(Modifier.height(Espacio.INSTANCE.getM_D9Ej5fM().dp))
}

/**
 * El círculo de estado: 64dp con el acento translúcido (15%) y el ícono de
 * estado en el mismo color.
 */
@Composable
private fun Circulo(icon: Int, color: Color) {
    // The 15% alpha tint is drawn under the fully colored icon, so a single color argument sets
    // both.
    Box(
        modifier = Modifier
            .size(64.dp)
            .clip(CircleShape)
            .background(color.copy(alpha = 0.15f)),
        contentAlignment = Alignment.Center
    ) {
        Icon(painterResource(icon), null, tint = color, modifier = Modifier.size(30.dp))
    }
    // The trailing spacer belongs to the circle, so every branch gets the same gap before its
    // title.
    Spacer(Modifier.height(Espacio.INSTANCE.getM_D9Ej5fM().dp))
}

/** El título del panel de estado, centrado. */
@Composable
private fun Titulo(texto: String) {
    // Centered text only takes effect across lines, and the panel's column already centers the
    // block itself.
    Text(
        texto,
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineSmall
    )
    Spacer(Modifier.height(Espacio.INSTANCE.getXs_D9Ej5fM().dp))
}

/** Tamaño legible de un archivo; null si no se conoce. */
private fun tamano(bytes: Long): String? {
    // Zero or negative sizes are treated as unknown, which hides the detail line in the file row.
    if (bytes <= 0L) return null
    // Integer division rounds down, with a floor of 1. So 500 bytes shows "1 KB", 1536 shows "1
    // KB", and 1,048,575 shows "1023 KB".
    if (bytes < 1_048_576L) return "${(bytes / 1024L).coerceAtLeast(1L)} KB"
    // Locale.US forces a dot as the decimal separator on any device language. For example,
    // 1,572,864 bytes gives "1.5 MB".
    return String.format(Locale.US, "%.1f MB", bytes / 1_048_576.0)
}

/**
 * This when is an expression over an enum, so it must list every Etapa. Adding a new stage does
 * not compile until a label is added here.
 */
private fun textoEtapa(etapa: Entrega.Etapa): String = when (etapa) {
    Entrega.Etapa.PREPARANDO -> "Preparando…"
    Entrega.Etapa.SUBIENDO -> "Subiendo archivo…"
    Entrega.Etapa.REGISTRANDO -> "Registrando entrega…"
    Entrega.Etapa.CONFIRMANDO -> "Confirmando con el portal…"
}
