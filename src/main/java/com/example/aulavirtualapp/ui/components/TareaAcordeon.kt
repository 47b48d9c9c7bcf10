/*
 * Renders one task as a card that can be swiped and expanded, and builds the expanded detail under
 * it. TareaAcordeon lays a static "Entregada" layer underneath and a glass card on top. An
 * Animatable holds the card's pixel offset, and drag gestures drive it. Releasing past a 110dp
 * threshold slides the card away and then calls onMarcarEntregada. Tapping the header calls
 * onAlternar, while the parent owns expandido. The expanded CuerpoTarea shows the instructions,
 * the links found by enlacesDe, and the attachments read from the app database. Per-file download
 * progress lives in a state map. colorTiempo gives one accent color shared by the side bar, the
 * time pill and the body header.
 */
package com.example.aulavirtualapp.ui.components

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.aulavirtualapp.App
import com.example.aulavirtualapp.ArchivoEntity
import com.example.aulavirtualapp.Formato
import com.example.aulavirtualapp.MaterialFila
import com.example.aulavirtualapp.Materiales
import com.example.aulavirtualapp.R
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.domain.model.Urgencia
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.SquircleShape
import com.example.aulavirtualapp.ui.theme.glass
import com.example.aulavirtualapp.ui.theme.squish
import com.example.aulavirtualapp.ui.theme.ModoTemaKt.velo
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Captures the value of an href attribute in group 1, quoted with either quote kind. The capture
 * stops at the first quote of either kind.
 */
private val HREF = Regex("""href\s*=\s*["']([^"']+)["']""")
/**
 * Matches a bare http or https URL up to whitespace, an angle bracket, a quote or a closing
 * parenthesis. Trailing periods, commas and semicolons stay in the match and are stripped later in
 * enlacesDe.
 */
private val URL_SUELTA = Regex("""https?://[^\s<>"')]+""")

/**
 * Fila de tarea que se expande para mostrar su detalle.
 * Deslizar a la derecha más allá del umbral la marca como entregada.
 */
@Composable
fun TareaAcordeon(
    tarea: Tarea,
    expandido: Boolean,
    onAlternar: () -> Unit,
    onMarcarEntregada: () -> Unit,
    onAbrirTarea: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Computed from the urgency on every recomposition. The same color feeds the side bar, the
    // time pill and the expanded body header.
    val colorTiempo = colorTiempo(tarea.urgencia)
    val haptica = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    // Horizontal offset of the card in pixels. It is remembered without a key, so it survives
    // recompositions. After a completed swipe it is left at the card width.
    val desplazamiento = remember { Animatable(0f) }
    // The threshold is in pixels for the current density. For example, 110dp at density 3.0 is
    // 330px.
    val umbral = with(LocalDensity.current) { 110.dp.toPx() }
    val shape = SquircleShape(Mewni.INSTANCE.getRadiusM_D9Ej5fM(), 0f, 2, null)
    // The chevron angle springs to 180 when expanded and back to 0 when collapsed.
    val rotacion by animateFloatAsState(
        targetValue = if (expandido) 180f else 0f,
        animationSpec = spring(stiffness = 400f),
        label = "chev"
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                // Gives screen readers the open or closed state plus two custom actions. This way
                // the swipe-only "delivered" action can be reached without the gesture.
                stateDescription = if (expandido) "Abierta" else "Cerrada"
                customActions = listOf(
                    CustomAccessibilityAction("Marcar como entregada") {
                        onMarcarEntregada()
                        // Returning true reports the action as handled.
                        true
                    },
                    CustomAccessibilityAction("Ver detalle") {
                        onAbrirTarea()
                        true
                    }
                )
            }
    ) {
        // capa de fondo que queda a la vista al deslizar la tarjeta
        Row(
            modifier = Modifier
                .matchParentSize()
                .clip(shape)
                .background(ColoresMascota.neon.copy(alpha = 0.14f))
                .padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This layer uses matchParentSize, so it is exactly the card's size. The check and
            // label sit at the left edge, which is the part uncovered as the card moves right.
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = ColoresMascota.neon
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = "Entregada",
                color = ColoresMascota.neon,
                style = MewniType.INSTANCE.body.real
            )
        }

        // The offset comes first in the modifier chain. As a result, the glass surface, its shadow
        // and the touch area all move together with the finger.
        Column(
            modifier = Modifier
                .offset { IntOffset(desplazamiento.value.roundToInt(), 0) }
                .fillMaxWidth()
                .glass(
                    shape = shape,
                    color = Color.Transparent,
                    blurRadius = if (expandido) 12.dp else 4.dp
                )
                .pointerInput(tarea.id) {
                    // evita repetir la vibración mientras se sigue arrastrando pasado el umbral
                    var avisado = false
                    // The gesture loop is keyed on tarea.id, so a different task restarts it with
                    // a fresh avisado flag.
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            scope.launch {
                                // Decides on release. With a threshold of 330px, an offset of 400
                                // slides to the full width in 180ms. An offset of 200 springs back
                                // to 0 with damping 0.5, which gives a visible bounce.
                                if (desplazamiento.value > umbral) {
                                    haptica.performHapticFeedback(HapticFeedbackType.LongPress)
                                    desplazamiento.animateTo(size.width.toFloat(), tween(180))
                                    // animateTo suspends, so the callback runs only after the card
                                    // has fully left the row.
                                    onMarcarEntregada()
                                } else {
                                    desplazamiento.animateTo(0f, spring(dampingRatio = 0.5f))
                                }
                                // Cleared after release so that the next drag can vibrate again
                                // when it crosses the threshold.
                                avisado = false
                            }
                        },
                        onDragCancel = {
                            avisado = false
                            scope.launch { desplazamiento.animateTo(0f) }
                        },
                        onHorizontalDrag = { cambio, dx ->
                            cambio.consume()
                            scope.launch {
                                // Clamped to the range from 0 to the card width, so dragging left
                                // never reveals anything. For example, a value of 300 with dx -350
                                // becomes 0.
                                val nuevo = (desplazamiento.value + dx)
                                    .coerceIn(0f, size.width.toFloat())
                                // snapTo moves the card without animation so it tracks the finger
                                // exactly. Each drag event launches its own coroutine on the
                                // composition scope.
                                desplazamiento.snapTo(nuevo)
                                // Vibrates only on the first crossing of the threshold within a
                                // drag, not on every event past it.
                                if (!avisado && nuevo > umbral) {
                                    avisado = true
                                    haptica.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                }
                            }
                        }
                    )
                }
        ) {
            // The header is tappable with no ripple. It gives a light haptic tick, then asks the
            // parent to toggle expandido.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            haptica.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            onAlternar()
                        }
                    )
                    .padding(start = 16.dp, top = 14.dp, end = 12.dp, bottom = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // barra lateral según el tiempo restante: el acento "vivo" de la fila
                Box(
                    modifier = Modifier
                        .size(4.dp, 42.dp)
                        .clip(SquircleShape(4f, 0f, 2, null))
                        .background(colorTiempo)
                )
                Spacer(Modifier.width(12.dp))
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(3.dp)
                ) {
                    Text(
                        text = tarea.curso.uppercase(),
                        color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                        style = MewniType.INSTANCE.label.real,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The title shows up to 2 lines when collapsed and up to 4 when expanded.
                    Text(
                        text = tarea.titulo,
                        color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                        style = MewniType.INSTANCE.title.real.copy(fontSize = 16.sp, lineHeight = 21.sp),
                        maxLines = if (expandido) 4 else 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                Spacer(Modifier.width(10.dp))
                Column(horizontalAlignment = Alignment.End) {
                    // Shows the short remaining time until the deadline, tinted with the urgency
                    // color.
                    Text(
                        text = Formato.restanteCorto(tarea.limiteMillis),
                        color = colorTiempo,
                        style = MewniType.INSTANCE.label.real.copy(fontSize = 12.sp),
                        modifier = Modifier
                            .clip(SquircleShape(Mewni.INSTANCE.getRadiusPill_D9Ej5fM(), 0f, 2, null))
                            .background(Color(velo(0.06f).toULong()))
                            .padding(horizontal = 10.dp, vertical = 5.dp)
                    )
                    Spacer(Modifier.height(6.dp))
                    // chevron dibujado a mano; gira al expandir
                    Canvas(
                        modifier = Modifier
                            .size(18.dp)
                            .graphicsLayer { rotationZ = rotacion }
                            .semantics {
                                contentDescription = if (expandido) "Cerrar" else "Abrir"
                            }
                    ) {
                        // Three points at 25%, 50% and 75% of the width, with the middle one
                        // lower. This draws a downward V, which the 180 degree rotation turns
                        // upward when expanded.
                        val ancho = size.width
                        val alto = size.height
                        val chevron = Path().apply {
                            moveTo(ancho * 0.25f, alto * 0.38f)
                            lineTo(ancho * 0.5f, alto * 0.63f)
                            lineTo(ancho * 0.75f, alto * 0.38f)
                        }
                        drawPath(
                            path = chevron,
                            color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                            style = Stroke(
                                width = 2.dp.toPx(),
                                cap = StrokeCap.Round,
                                join = StrokeJoin.Round
                            )
                        )
                    }
                }
            }

            // On enter, the height springs open from the top while the fade waits 50ms and then
            // runs for 200ms. On exit, a 110ms fade runs with a critically damped shrink (damping
            // 1), so there is no bounce when closing.
            AnimatedVisibility(
                visible = expandido,
                enter = fadeIn(
                    animationSpec = tween(durationMillis = 200, delayMillis = 50)
                ) + expandVertically(
                    animationSpec = spring(dampingRatio = 0.78f, stiffness = 420f),
                    expandFrom = Alignment.Top
                ),
                exit = fadeOut(
                    animationSpec = tween(durationMillis = 110)
                ) + shrinkVertically(
                    animationSpec = spring(dampingRatio = 1f, stiffness = 650f),
                    shrinkTowards = Alignment.Top
                )
            ) {
                CuerpoTarea(
                    tarea = tarea,
                    color = colorTiempo,
                    onMarcarEntregada = onMarcarEntregada,
                    onAbrirTarea = onAbrirTarea
                )
            }
        }
    }
}

/**
 * Cuerpo expandido: indicaciones, enlaces, archivos y acciones.
 */
@Composable
private fun CuerpoTarea(
    tarea: Tarea,
    color: Color,
    onMarcarEntregada: () -> Unit,
    onAbrirTarea: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on the task id, so a different task starts with an empty list until the effect below
    // fills it.
    var archivos by remember(tarea.id) { mutableStateOf<List<ArchivoEntity>>(emptyList()) }
    // rutas/estado leídos UNA vez por tarea (no por pasada de recomposición)
    val enlaces = remember(
        tarea.id, tarea.indicacionesHtml, tarea.indicaciones
    ) { enlacesDe(tarea) }
    // progreso de descarga por archivo; -1 → la descarga falló
    val progreso = remember(tarea.id) { mutableStateMapOf<Int, Int>() }

    // Loads attachments once per task id. Materials of type "link" are dropped, so only real files
    // get buttons. Any failure, including the cast of the application context, leaves an empty
    // list.
    LaunchedEffect(tarea.id) {
        archivos = runCatching {
            (context.applicationContext as App).db.materialesDao().deActividad(tarea.id)
                .filter { it.tipo != "link" }
        }.getOrDefault(emptyList())
    }

    Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(Mewni.INSTANCE.getGlassStrokeTop_0d7_KjU().toULong()))
        )
        Spacer(Modifier.height(12.dp))
        // Header line with the task type, the due day and the due hour in upper case, colored by
        // urgency.
        Text(
            text = "${tarea.tipo.nombre.uppercase()} · VENCE ${Formato.diaCorto(tarea.limiteMillis).uppercase()} ${Formato.hora(tarea.limiteMillis)}",
            color = color,
            style = MewniType.INSTANCE.label.real
        )
        Spacer(Modifier.height(8.dp))
        // Null or whitespace-only instructions become empty. That case shows the placeholder text
        // in the dimmer textLo color.
        val indicaciones = tarea.indicaciones?.trim().orEmpty()
        Text(
            text = indicaciones.ifEmpty {
                "El docente no dejó indicaciones escritas. Revisa los archivos o el detalle."
            },
            color = if (indicaciones.isEmpty()) Color(Mewni.INSTANCE.getTextLo_0d7_KjU().toULong()) else Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()).copy(alpha = 0.88f),
            style = MewniType.INSTANCE.body.real.copy(fontSize = 14.sp, lineHeight = 21.sp),
            maxLines = 12,
            overflow = TextOverflow.Ellipsis
        )
        // The gap appears only when at least one link or file button follows.
        if (enlaces.isNotEmpty() || archivos.isNotEmpty()) {
            Spacer(Modifier.height(14.dp))
        }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Drive or Docs links get a fixed label and no subtitle. Other links show the URL host
            // as the subtitle. BotonNeonContorno hides the subtitle when the host is null or
            // blank.
            enlaces.forEach { enlace ->
                BotonNeonContorno(
                    texto = if (enlace.esDrive) "📁  Abrir Material en Drive"
                    else "🔗  Abrir enlace del docente",
                    subtitulo = if (enlace.esDrive) null else Uri.parse(enlace.url).host,
                    onClick = {
                        // si no hay app que abra el enlace, no se hace nada
                        try {
                            // NEW_TASK is added because the context may not be an Activity. Any
                            // throwable, such as having no app able to handle the URL, is caught
                            // and ignored.
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(enlace.url))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        } catch (e: Throwable) {
                        }
                    }
                )
            }
            archivos.forEach { archivo ->
                key(archivo.archivoId) {
                    // Builds the row that Materiales expects from the entity, plus the task's
                    // course and title, with the remaining arguments fixed.
                    val fila = MaterialFila(
                        archivo.archivoId, archivo.actividadId, archivo.nombre,
                        archivo.tipo, archivo.kb, archivo.ruta, "",
                        tarea.curso, 0, tarea.titulo, 0
                    )
                    val estado = progreso[archivo.archivoId]
                    // Rechecked whenever estado changes. For example, when the progress entry is
                    // removed after a download, estado becomes null and the file is found on disk.
                    val descargado = remember(archivo.archivoId, estado) {
                        Materiales.descargado(context, fila)
                    }
                    // Label priority is failure, then in progress, then downloaded, then download.
                    // For example, estado 42 gives "Descargando… 42%".
                    val texto = when {
                        estado == -1 -> "⚠️  Sin conexión · toca para reintentar"
                        estado != null -> "⏳  Descargando… $estado%"
                        descargado -> "📄  Abrir Archivo"
                        else -> "📄  Descargar Archivo"
                    }
                    BotonNeonContorno(
                        texto = texto,
                        subtitulo = "${archivo.nombre.substringAfterLast('.')} · ${Materiales.tamano(archivo.kb)}",
                        onClick = {
                            if (estado == null || estado < 0) scope.launch {
                                try {
                                    // Downloads only when the file is not already on disk. Setting
                                    // 0 first switches the label immediately, and the callback
                                    // then pushes each percentage.
                                    if (!Materiales.descargado(context, fila)) {
                                        progreso[archivo.archivoId] = 0
                                        Materiales.descargar(context, fila) {
                                            progreso[archivo.archivoId] = it
                                        }
                                    }
                                    // The entry is removed before opening, so the button falls
                                    // back to the "Abrir" label. The open uses the local path
                                    // built from the file id and name.
                                    progreso.remove(archivo.archivoId)
                                    Materiales.abrir(
                                        context,
                                        Materiales.local(context, fila.archivoId, fila.nombre),
                                        fila.nombre
                                    )
                                } catch (e: Exception) {
                                    // Any exception from the download or the open marks the file
                                    // -1. That shows the retry label and lets the next tap start
                                    // over.
                                    progreso[archivo.archivoId] = -1
                                }
                            }
                        }
                    )
                }
            }
        }
        Spacer(Modifier.height(14.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses the same callback as the swipe and the accessibility action.
            Text(
                text = "✓  Ya entregué",
                modifier = Modifier
                    .clip(SquircleShape(Mewni.INSTANCE.getRadiusPill_D9Ej5fM(), 0f, 2, null))
                    .background(ColoresMascota.neon)
                    .squish(onMarcarEntregada)
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                color = Color(Mewni.INSTANCE.getOnNeon_0d7_KjU().toULong()),
                style = MewniType.INSTANCE.body.real
            )
            Text(
                text = "Ver detalle  →",
                modifier = Modifier
                    .clip(SquircleShape(Mewni.INSTANCE.getRadiusPill_D9Ej5fM(), 0f, 2, null))
                    .squish(onAbrirTarea)
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                style = MewniType.INSTANCE.body.real
            )
        }
    }
}

/** Botón con contorno neón y subtítulo opcional. */
@Composable
fun BotonNeonContorno(
    texto: String,
    subtitulo: String? = null,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // One shape is shared by clip and border so that the outline follows the clipped corners.
    val shape = SquircleShape(14f, 0f, 2, null)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 0.dp)
            .clip(shape)
            .background(ColoresMascota.neon.copy(alpha = 0.06f))
            .border(1.2.dp, ColoresMascota.neon.copy(alpha = 0.75f), shape)
            .squish(onClick)
            .padding(horizontal = 14.dp, vertical = 11.dp)
    ) {
        Text(
            texto,
            color = Color(Mewni.INSTANCE.getNeonTexto_0d7_KjU().toULong()),
            style = MewniType.INSTANCE.body.real.copy(fontSize = 14.sp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The subtitle is omitted when it is null, empty or only whitespace.
        if (!subtitulo.isNullOrBlank()) {
            Text(
                subtitulo,
                color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                style = MewniType.INSTANCE.label.real.copy(letterSpacing = 0.2.sp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/** Color del acento según lo que falta para el vencimiento. */
fun colorTiempo(urgencia: Urgencia): Color = when (urgencia) {
    // Overdue and urgent tasks share the alarm color. The when has no else, so every Urgencia
    // value needs its own branch here.
    Urgencia.URGENTE, Urgencia.VENCIDA -> ColoresMascota.alarma
    Urgencia.PRONTO -> Color(Mewni.INSTANCE.getWarm_0d7_KjU().toULong())
    Urgencia.CON_TIEMPO -> Color(Mewni.INSTANCE.getNeonTexto_0d7_KjU().toULong())
}

/**
 * Enlaces de la tarea: los href del HTML y las URL sueltas del texto,
 * sin repetir, con los de Drive/Docs primero y como máximo tres.
 */
fun enlacesDe(tarea: Tarea): List<EnlaceTarea> {
    // A null HTML or null text is treated as empty, so the task simply yields no links.
    val deHtml = HREF.findAll(tarea.indicacionesHtml ?: "").map { it.groupValues[1].replace("&amp;", "&") }
    val sueltas = URL_SUELTA.findAll(tarea.indicaciones ?: "").map { it.value }
    return (deHtml + sueltas)
        .map { it.trim().trimEnd('.', ',', ';') }
        .filter { it.startsWith("http", ignoreCase = true) }
        .distinct()
        .toList()
        .map {
            // A link counts as Drive when the URL contains drive.google. or docs.google. anywhere,
            // ignoring case.
            EnlaceTarea(
                it,
                it.contains("drive.google.", ignoreCase = true) ||
                    it.contains("docs.google.", ignoreCase = true)
            )
        }
        .sortedByDescending { it.esDrive }
        .take(3)
}
