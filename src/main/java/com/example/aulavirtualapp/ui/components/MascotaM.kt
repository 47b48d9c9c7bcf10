/*
 * Draws an animated mascot. Three emotion bitmaps cross-fade into each other, and Canvas layers
 * add a ground shadow, entrance effects, accessories, eyelids and gesture decorations. The
 * composable owns all animation state: breathing, a looping phase, entrance progress, bounce,
 * tilt, the current gesture with its progress, and the blink and sleep flags. Several
 * LaunchedEffect loops write that state. The private helpers below are pure functions of that
 * state, a 0..1 progress value and the canvas size. Each one either returns a Mov transform or
 * paints directly, and goes neutral once its progress reaches 1. Reduced motion and LocalAnimar
 * gate every timed loop, and gestures are funnelled through lanzar so a new one starts only when
 * none is running.
 */
package com.example.aulavirtualapp.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.ui.theme.LocalAnimar
import com.example.aulavirtualapp.ui.theme.reducedMotion
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Relación alto/ancho de la imagen de la mascota.
private const val ASPECTO = 0.668f

// Posición de los ojos (fracciones del lienzo) y color del párpado para cada imagen.
private val OJOS_NORMAL = Ojos(0.382f, 0.622f, 0.482f, 0.047f, Color(0xFF10F16F).value.toLong(), null)
/**
 * The eyelid colour is kept as a packed Long and rebuilt with Color(...toULong()) in parpado and
 * parpadoUno.
 */
private val OJOS_ALERTA = Ojos(0.391f, 0.613f, 0.461f, 0.052f, Color(0xFFFD2F4E).value.toLong(), null)

/**
 * A single Mov built from its defaults, returned whenever no entrance or gesture is running. The
 * same instance is reused on every frame instead of allocating a new one.
 */
private val QUIETO = Mov()

/**
 * The tamano parameter sets the width, and the height is derived from ASPECTO. entrada names an
 * entrance animation that plays at most once per day through EntradasHoy. Sleeping and random
 * gestures need tamano of at least 60 dp. onClick is optional; when it is null, tapping does
 * nothing.
 */
@Composable
fun MascotaM(
    emocion: EmocionMascota,
    modifier: Modifier = Modifier,
    tamano: Dp = 92.dp,
    entrada: EntradaMascota = EntradaMascota.NINGUNA,
    onClick: (() -> Unit)? = null,
) {
    // When quieta is true the fades take 0 ms, breathing is replaced by constants, the entrance is
    // skipped, and no gesture, shake or bounce runs.
    val quieta = reducedMotion()
    // activa gates the infinite transition and every timed effect. The effects keyed on it restart
    // whenever it flips.
    val activa = LocalAnimar.current
    val hapticos = LocalHapticFeedback.current
    // lanzar and the click handler launch their coroutines in this scope, so a running gesture is
    // not cancelled by a change of effect keys. It is only cancelled when the composable leaves
    // composition.
    val alcance = rememberCoroutineScope()

    val res = LocalContext.current.resources
    // All three bitmaps are loaded up front so the outgoing image can still be drawn during a
    // cross-fade. They are keyed on the resources, so a configuration change reloads them.
    val imgNormal = remember(res) { BitmapPainter(ImagenesMascota.INSTANCE.de(res, EmocionMascota.NORMAL)) }
    val imgAlerta = remember(res) { BitmapPainter(ImagenesMascota.INSTANCE.de(res, EmocionMascota.ALERTA)) }
    val imgExito = remember(res) { BitmapPainter(ImagenesMascota.INSTANCE.de(res, EmocionMascota.EXITO)) }

    // Fundido entre las tres imágenes de emoción.
    val fundido = tween<Float>(if (quieta) 0 else 180)
    // Each alpha targets 1 only for the current emotion. For example, going from NORMAL to ALERTA
    // moves aN from 1 to 0 and aA from 0 to 1 over 180 ms, and the two images overlap while that
    // happens.
    val aN by animateFloatAsState(if (emocion == EmocionMascota.NORMAL) 1f else 0f, fundido, label = "aN")
    val aA by animateFloatAsState(if (emocion == EmocionMascota.ALERTA) 1f else 0f, fundido, label = "aA")
    val aE by animateFloatAsState(if (emocion == EmocionMascota.EXITO) 1f else 0f, fundido, label = "aE")

    // Both branches below provide a State, so every read site stays the same. The values are read
    // in graphicsLayer and Canvas lambdas, which keeps the per-frame changes in the layer and draw
    // phases.
    val respiro: State<Float>
    val fase: State<Float>
    // Breathing swings 0→1→0 with RepeatMode.Reverse. Each half cycle takes 650 ms in ALERTA and
    // 1700 ms otherwise, so an alarmed mascot breathes faster.
    if (activa && !quieta) {
        val transicion = rememberInfiniteTransition(label = "mascota")
        respiro = transicion.animateFloat(
            0f,
            1f,
            infiniteRepeatable(
                tween(if (emocion == EmocionMascota.ALERTA) 650 else 1700, easing = FastOutSlowInEasing),
                RepeatMode.Reverse,
            ),
            label = "respiro",
        )
        // fase runs 0→1 linearly every 1400 ms and then restarts. It drives the flame flicker,
        // sparkles, sleep Zs and walking dust.
        fase = transicion.animateFloat(
            0f,
            1f,
            infiniteRepeatable(tween(1400, easing = LinearEasing)),
            label = "fase",
        )
    } else {
        // The constant zeros make respiro and fase neutral when motion is off. With respiro at 0
        // the body sits at its base lift and scale.
        respiro = remember { mutableFloatStateOf(0f) }
        fase = remember { mutableFloatStateOf(0f) }
    }

    // La entrada especial se muestra una sola vez al día.
    val ctxEntrada = LocalContext.current
    // yaEntro starts true when there is no entrance, motion is reduced, or EntradasHoy reports the
    // entrance as already shown. rememberSaveable keeps it across recreation, so an entrance does
    // not replay.
    var yaEntro by rememberSaveable {
        mutableStateOf(entrada == EntradaMascota.NINGUNA || quieta || EntradasHoy.INSTANCE.vista(ctxEntrada, entrada))
    }
    // llegada is the entrance progress from 0 to 1. Starting it at 1 makes every entrance helper
    // return neutral at once, because each one exits when p >= 1.
    val llegada = remember { Animatable(if (yaEntro) 1f else 0f) }
    // The entrance waits until activa is true. yaEntro is set and the entrance recorded only after
    // animateTo finishes. If the effect is cancelled part-way, nothing is recorded, and the next
    // run resumes from llegada's current value.
    LaunchedEffect(activa) {
        if (!yaEntro && activa) {
            llegada.animateTo(1f, tween(entrada.duracionMs, easing = LinearEasing))
            yaEntro = true
            EntradasHoy.INSTANCE.marcar(ctxEntrada, entrada)
        }
    }

    // rebote is 1 at rest and is snapped to 0.9 before springing back. The layer uses it directly
    // for scaleY and uses 2 - rebote, clamped to 0.9..1.12, for scaleX. At 0.9 that gives a 0.9
    // height and a 1.1 width, which reads as a squash.
    val rebote = remember { Animatable(1f) }
    // A tilt in degrees, added to rotationZ. temblar drives it and always brings it back to 0.
    val giro = remember { Animatable(0f) }
    // A plain remember flag that skips the first run of the emotion effect, so the first display
    // does not bounce.
    var primera by remember { mutableStateOf(true) }
    // Rebote al cambiar de emoción (no en la primera composición).
    LaunchedEffect(emocion) {
        if (primera) {
            primera = false
            return@LaunchedEffect
        }
        if (!quieta) {
            // The bounce and the shake are launched as children so they run at the same time. A
            // new emocion cancels both together with the parent effect.
            launch {
                rebote.snapTo(0.9f)
                rebote.animateTo(1f, spring(dampingRatio = Spring.DampingRatioMediumBouncy))
            }
            if (emocion == EmocionMascota.ALERTA) {
                launch { temblar(giro) }
            }
        }
    }

    // En alerta tiembla cada pocos segundos.
    LaunchedEffect(emocion, quieta, activa) {
        // The effect restarts on any key change. In ALERTA it waits a random 2.6–4.2 s and then
        // shakes at 0.55 intensity, repeating until the emotion changes or motion stops.
        if (quieta || !activa || emocion != EmocionMascota.ALERTA) return@LaunchedEffect
        while (true) {
            delay(Random.nextLong(2600L, 4200L))
            temblar(giro, 0.55f)
        }
    }

    // gesto holds the running gesture, and NINGUNO means idle. pGesto holds that gesture's 0..1
    // progress. Both are read only inside the layer and draw lambdas.
    val gesto = remember { mutableStateOf(Gesto.NINGUNO) }
    val pGesto = remember { Animatable(1f) }

    // Lanza un gesto solo si no hay otro en curso.
    fun lanzar(g: Gesto) {
        // A request is dropped when motion is reduced or a gesture is already running. Gestures
        // are never queued.
        if (quieta || gesto.value != Gesto.NINGUNO) return
        alcance.launch {
            gesto.value = g
            // Progress is reset to 0 before animating over g.ms. The gesture then returns to
            // NINGUNO, and the helpers treat NINGUNO or p >= 1 as neutral.
            pGesto.snapTo(0f)
            pGesto.animateTo(1f, tween(g.ms, easing = LinearEasing))
            gesto.value = Gesto.NINGUNO
        }
    }

    // This effect is keyed only on activa and reads yaEntro when it starts. After a fresh entrance
    // it therefore does not fire, because yaEntro was still false. It gives a hop 180 ms after
    // activation only when the entrance was skipped because it had already been seen.
    LaunchedEffect(activa) {
        if (activa && yaEntro && !quieta && entrada != EntradaMascota.NINGUNA) {
            delay(180L)
            lanzar(Gesto.SALTITO)
        }
    }

    // The hour is read once, on first composition, in the America/Lima zone. It does not update
    // while the mascot stays on screen.
    val hora = remember { Calendar.getInstance(TimeZone.getTimeZone("America/Lima")).get(Calendar.HOUR_OF_DAY) }
    // Set by a tap. It is not saved, so a new instance shown at night starts asleep again.
    val despierta = remember { mutableStateOf(false) }
    // De noche la mascota normal duerme hasta que se la toca.
    val dormida = !quieta && emocion == EmocionMascota.NORMAL && (hora >= 23 || hora < 6) &&
        !despierta.value && tamano >= 60.dp
    // Sleep and random gestures both need at least 60 dp. For example, at 92 dp, 23:30, emotion
    // NORMAL and no tap yet, dormida is true and the random-gesture loop stays off.
    val conVida = tamano >= 60.dp

    // Gestos al azar cada cierto tiempo.
    LaunchedEffect(emocion, quieta, dormida, activa) {
        // dormida is a key, so waking with a tap restarts this loop. The first wait is the
        // entrance duration plus 2.5 s, and it uses duracionMs even when the entrance was skipped.
        if (quieta || dormida || !conVida || !activa) return@LaunchedEffect
        delay(entrada.duracionMs + 2500L)
        while (true) {
            // A random gesture is requested every 6.5–13 s. lanzar drops it if another gesture is
            // still running.
            delay(Random.nextLong(6500L, 13000L))
            lanzar(Gesto.alAzar(emocion))
        }
    }

    // This flag is read only by the eyelid canvas. The loop is not keyed on emocion, so it keeps
    // ticking during EXITO, where the drawing simply ignores it.
    val parpadeo = remember { mutableStateOf(false) }
    // The eyes close for 110 ms after a random 2.2–5 s pause. With a 1-in-4 chance, a second 90 ms
    // blink follows after a 150 ms gap.
    LaunchedEffect(quieta, activa) {
        if (quieta || !activa) return@LaunchedEffect
        while (true) {
            delay(Random.nextLong(2200L, 5000L))
            parpadeo.value = true
            delay(110L)
            parpadeo.value = false
            // A veces parpadea dos veces seguidas.
            if (Random.nextInt(4) == 0) {
                delay(150L)
                parpadeo.value = true
                delay(90L)
                parpadeo.value = false
            }
        }
    }

    // The images pass a null content description, so this text, applied through semantics on the
    // outer Box, is what accessibility services read.
    val descripcion = when (emocion) {
        EmocionMascota.NORMAL -> "Mewni tranquilo"
        EmocionMascota.ALERTA -> "Mewni en alerta: tienes entregas urgentes"
        EmocionMascota.EXITO -> "Mewni feliz"
    }

    // The outer Box is 6 dp taller than the body to leave room for the shadow. For example, tamano
    // 92 dp gives alto ≈ 61.5 dp and a total height of ≈ 67.5 dp.
    val alto = tamano * ASPECTO
    // Reduced motion forces NINGUNA, so the drawing helpers also skip entrance visuals.
    val entradaVisible = if (quieta) EntradaMascota.NINGUNA else entrada

    // The clickable has no ripple. Tap feedback comes from haptics and the mascot's own motion.
    val clic = if (onClick != null) {
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) {
            hapticos.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            // dormida is the value from the latest composition. Setting despierta recomposes with
            // dormida false, which also restarts the random-gesture loop.
            if (dormida) {
                despierta.value = true
            }
            // When idle, a tap starts the emotion's touch gesture. When a gesture is running, the
            // tap only adds the squash bounce and does not interrupt or queue a gesture.
            if (!quieta) {
                if (gesto.value == Gesto.NINGUNO) {
                    lanzar(Gesto.alTocar(emocion))
                } else {
                    alcance.launch {
                        rebote.snapTo(0.9f)
                        rebote.animateTo(1f, spring(dampingRatio = Spring.DampingRatioMediumBouncy))
                    }
                }
            }
            // The caller's callback runs after the mascot's own reaction on every tap, including
            // taps under reduced motion.
            onClick()
        }
    } else {
        Modifier
    }

    // The children are drawn in order: ground shadow, effects in the box's own frame, then the
    // transformed body. Later children paint on top, and bottom alignment keeps the body's feet on
    // the shadow.
    Box(
        modifier = modifier
            .size(tamano, alto + 6.dp)
            .semantics { contentDescription = descripcion }
            .then(clic),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Sombra en el suelo: se achica al respirar y mientras la mascota está en el aire.
        Canvas(Modifier.fillMaxSize()) {
            // The shadow shrinks with breathing and with the entrance height. On a 200 px wide box
            // at rest (r = 0, altura = 0) it is 124 px wide. At r = 1 it is 112 px. At altura =
            // 0.5 and r = 0 it is 124 × 0.7 ≈ 87 px, with alpha 0.14.
            val r = if (quieta) 0f else respiro.value
            val altura = alturaEntrada(entradaVisible, llegada.value)
            val ancho = size.width * (0.62f - r * 0.06f) * (1f - altura * 0.6f)
            val altoSombra = 7.dp.toPx() * (1f - r * 0.15f)
            val tinte = if (emocion == EmocionMascota.ALERTA) ColoresMascota.alarma else ColoresMascota.neon
            // The oval is skipped once it would be narrower than one pixel.
            if (ancho > 1f) {
                drawOval(
                    brush = Brush.radialGradient(
                        listOf(tinte.copy(alpha = (1f - altura) * 0.28f), Color.Transparent),
                        center = Offset(size.width / 2f, size.height - altoSombra / 2f),
                        radius = ancho / 2f,
                    ),
                    topLeft = Offset((size.width - ancho) / 2f, size.height - altoSombra),
                    size = Size(ancho, altoSombra),
                )
            }
        }
        Canvas(Modifier.fillMaxSize()) {
            // Smoke, rings and dust are drawn in the outer box, so they stay put on the ground
            // while the body layer moves.
            efectosDetras(entradaVisible, llegada.value, fase.value)
        }
        Box(
            Modifier
                .size(tamano, alto)
                .graphicsLayer {
                    // Every input is read inside the layer block, so the per-frame changes only
                    // update the layer properties.
                    val r = if (quieta) 0f else respiro.value
                    val mov = movimientoEntrada(entradaVisible, llegada.value, size.width, size.height)
                    val movG = movimientoGesto(gesto.value, pGesto.value, size.width, size.height)
                    // The pivot is at the bottom centre, so scaling squashes toward the ground and
                    // rotation turns around the feet.
                    transformOrigin = TransformOrigin(0.5f, 1f)
                    translationX = mov.dx + movG.dx
                    // The body always sits 4 dp up and rises another 4 dp at full breath, so it is
                    // at -8 dp when r = 1. Entrance and gesture offsets are added on top.
                    translationY = -(4.dp.toPx() * r) - 4.dp.toPx() + mov.dy + movG.dy
                    // The factors multiply. At rest the breathing term is 0.98 when r = 0 and 1.02
                    // when r = 1, while the bounce and the entrance and gesture scales stack on
                    // it.
                    scaleY = rebote.value * (0.04f * r + 0.98f) * mov.sy * movG.sy
                    scaleX = (2f - rebote.value).coerceIn(0.9f, 1.12f) * (1.01f - r * 0.02f) * mov.sx * movG.sx
                    // The three tilts add: the alert shake, the entrance sway and the gesture
                    // rotation.
                    rotationZ = giro.value + mov.rot + movG.rot
                    rotationY = movG.rotY
                    // The camera distance is scaled by density so rotationY turns keep a similar
                    // perspective across screen densities.
                    cameraDistance = 14f * density
                    // Only the entrance alpha is applied here. It is how the rocket, drop and peek
                    // entrances fade in.
                    alpha = mov.alpha
                },
        ) {
            // Flames and the parachute sit inside the transformed box, so they move with the body
            // but are painted behind the images.
            Canvas(Modifier.fillMaxSize()) {
                accesorioDetras(entradaVisible, llegada.value, fase.value)
            }
            // Each image is composed only while its alpha is above 0. Once a cross-fade settles,
            // only one image remains.
            if (aN > 0f) {
                Image(
                    imgNormal,
                    null,
                    Modifier.fillMaxSize().graphicsLayer { alpha = aN },
                    contentScale = ContentScale.FillBounds,
                )
            }
            if (aA > 0f) {
                Image(
                    imgAlerta,
                    null,
                    Modifier.fillMaxSize().graphicsLayer { alpha = aA },
                    contentScale = ContentScale.FillBounds,
                )
            }
            if (aE > 0f) {
                Image(
                    imgExito,
                    null,
                    Modifier.fillMaxSize().graphicsLayer { alpha = aE },
                    contentScale = ContentScale.FillBounds,
                )
            }
            Canvas(Modifier.fillMaxSize()) {
                // A sleeping mascot keeps both eyes shut. An awake one closes them only during a
                // blink, and EXITO has no eyelid geometry to draw.
                if (dormida) {
                    parpado(OJOS_NORMAL)
                } else if (parpadeo.value) {
                    when (emocion) {
                        EmocionMascota.NORMAL -> parpado(OJOS_NORMAL)
                        EmocionMascota.ALERTA -> parpado(OJOS_ALERTA)
                        EmocionMascota.EXITO -> Unit
                    }
                }
                if (emocion == EmocionMascota.EXITO && !quieta) {
                    destellos(fase.value)
                }
                // Goggles, gesture extras and sleep Zs are painted after the eyelids, so they
                // appear above the face.
                accesorioDelante(entradaVisible, llegada.value)
                extrasGesto(gesto.value, pGesto.value, emocion)
                if (dormida) {
                    zzz(fase.value)
                }
            }
        }
    }
}

// Gafas del cohete, dibujadas sobre la imagen hasta que aterriza.
private fun DrawScope.accesorioDelante(entrada: EntradaMascota, p: Float) {
    // The goggles show until p = 0.8 and fade out between 0.62 and 0.8. For example, at p = 0.71,
    // a = 1 − 0.5 = 0.5.
    if (entrada != EntradaMascota.COHETE || p >= 0.8f) return
    val a = 1f - clamp01((p - 0.62f) / 0.18f)
    val w = size.width
    val h = size.height
    val marco = Color(0xFF1B1B1B).copy(alpha = 0.92f * a)
    val brillo = Color(0xFF8FD3FF).copy(alpha = a * 0.8f)
    // The lens centres use the same x fractions as OJOS_NORMAL, so the goggles sit over the eyes.
    for (x in listOf(0.382f, 0.622f)) {
        val esquina = 0.04f * w
        drawRoundRect(
            marco,
            topLeft = Offset((x - 0.075f) * w, 0.42f * h),
            size = Size(0.15f * w, 0.13f * h),
            cornerRadius = CornerRadius(esquina, esquina),
        )
        val esquinaBrillo = 0.02f * w
        drawRoundRect(
            brillo,
            topLeft = Offset((x - 0.05f) * w, 0.44f * h),
            size = Size(0.05f * w, 0.035f * h),
            cornerRadius = CornerRadius(esquinaBrillo, esquinaBrillo),
        )
    }
    // The bridge runs between the inner lens edges: 0.382 + 0.075 = 0.457 and 0.622 − 0.075 =
    // 0.547.
    val yPuente = 0.48f * h
    drawLine(
        marco,
        Offset(0.457f * w, yPuente),
        Offset(w * 0.547f, yPuente),
        strokeWidth = h * 0.025f,
        cap = StrokeCap.Round,
    )
}

// Llamas del cohete o paracaídas, detrás de la imagen.
private fun DrawScope.accesorioDetras(entrada: EntradaMascota, p: Float, fase: Float) {
    // Nothing is drawn once the entrance is over. Each case also has its own earlier cut-off.
    if (p >= 1f) return
    val w = size.width
    val h = size.height
    when (entrada) {
        EntradaMascota.COHETE -> {
            if (p > 0.8f) return
            val a = 1f - clamp01((p - 0.62f) / 0.18f)
            // The flicker factor swings between 0.7 and 1.0, about six times per 1.4 s phase loop.
            val vibra = sin(40f * fase) * 0.15f + 0.85f
            for (fx in listOf(0.27f, 0.73f)) {
                val x = fx * w
                val largo = 0.55f * h * a * vibra
                val ancho = 0.11f * w * a
                val base = 0.93f * h
                // The Bézier control point is at base + 1.3 × largo. A quadratic curve reaches
                // only halfway to its control point, so the visible tip lands at base + 0.65 ×
                // largo.
                val punta = 1.3f * largo + base
                val llama = Path().apply {
                    moveTo(x - ancho, base)
                    quadraticBezierTo(x, punta, x + ancho, base)
                    close()
                }
                drawPath(
                    llama,
                    Brush.verticalGradient(
                        listOf(Color(0xFFFFF3B0), Color(0xFFFF9F1C), Color(0x00FF3D00)),
                        startY = h * 0.9f,
                        endY = punta,
                    ),
                )
                val nucleo = Path().apply {
                    val anchoNucleo = ancho * 0.45f
                    moveTo(x - anchoNucleo, base)
                    // The white core uses a control point at 0.7 × largo, so it peaks at 0.35 ×
                    // largo, inside the outer flame.
                    quadraticBezierTo(x, largo * 0.7f + base, anchoNucleo + x, base)
                    close()
                }
                drawPath(nucleo, Color.White.copy(alpha = 0.9f * a))
            }
        }
        EntradaMascota.PARACAIDAS -> {
            if (p > 0.97f) return
            // The parachute fades out between p = 0.85 and 0.97. For example, at p = 0.91, a =
            // 0.5.
            val a = 1f - clamp01((p - 0.85f) / 0.12f)
            val anchoTela = w * 1.05f
            // The canopy's bounding oval starts 1.05 heights above the top of the box, so the
            // canopy hangs over the body in negative y.
            val arriba = -h * 1.05f
            val izquierda = (w - anchoTela) / 2f
            val cuerda = Color(0xFFB8C2BC).copy(alpha = a)
            // Each pair maps a fraction along the canopy width to a fraction across the body. The
            // cords start at the oval's vertical centre, which is the canopy's lower edge, and end
            // at 0.18 h on the body.
            for ((enTela, enCuerpo) in listOf(0.05f to 0.22f, 0.35f to 0.36f, 0.65f to 0.64f, 0.95f to 0.78f)) {
                drawLine(
                    cuerda,
                    Offset(enTela * anchoTela + izquierda, 0.48f * h + arriba),
                    Offset(enCuerpo * w, h * 0.18f),
                    strokeWidth = 1.6f,
                    cap = StrokeCap.Round,
                )
            }
            // Gajos de la tela alternando colores.
            for (i in 0 until 6) {
                // Six 30° wedges from 180° to 360° fill the upper half of the oval. Each wedge
                // sweeps 30.6°, overlapping its neighbour slightly so no gap shows between
                // colours.
                drawArc(
                    color = (if (i % 2 == 0) ColoresMascota.neon else Color.White).copy(alpha = a),
                    startAngle = i * 30f + 180f,
                    sweepAngle = 30.6f,
                    useCenter = true,
                    topLeft = Offset(izquierda, arriba),
                    size = Size(anchoTela, h * 0.95f),
                )
            }
            // A faint stroke along the same half-oval outlines the canopy edge.
            drawArc(
                color = Color.Black.copy(alpha = a * 0.18f),
                startAngle = 180f,
                sweepAngle = 180f,
                useCenter = false,
                topLeft = Offset(izquierda, arriba),
                size = Size(anchoTela, h * 0.95f),
                style = Stroke(2f),
            )
        }
        else -> Unit
    }
}

// Altura relativa (0 en el suelo, 1 arriba) durante la entrada, para la sombra.
private fun alturaEntrada(entrada: EntradaMascota, p: Float): Float = when (entrada) {
    // This is a 0..1 height used only by the shadow. For example, COHETE at p = 0.375 gives 0.5.
    // SALTANDO falls from 1 to 0 by p = 0.3, then makes 2.5 decaying humps: at p = 0.44, (0.14 /
    // 0.7) × 2.5π = π/2, giving 0.56 × 1 × 0.8 ≈ 0.45.
    EntradaMascota.COHETE -> clamp01(1f - p / 0.75f)
    EntradaMascota.PARACAIDAS -> clamp01(1f - p / 0.85f)
    EntradaMascota.SALTANDO -> if (p < 0.3f) {
        1f - p / 0.3f
    } else {
        (1f - p) * abs(sin((p - 0.3f) / 0.7f * 2.5f * PI.toFloat())) * 0.8f
    }
    else -> 0f
}

private fun clamp01(v: Float) = v.coerceIn(0f, 1f)

/**
 * The heart starts at its bottom point (c.y + 0.9r). Two mirrored cubic curves form the lobes and
 * meet in the top notch at c.y − 0.4r.
 */
private fun DrawScope.corazon(c: Offset, r: Float, color: Color) {
    val path = Path().apply {
        moveTo(c.x, c.y + r * 0.9f)
        cubicTo(c.x - r * 1.6f, c.y - r * 0.1f, c.x - r * 0.7f, c.y - r * 1.3f, c.x, c.y - 0.4f * r)
        cubicTo(c.x + r * 0.7f, c.y - r * 1.3f, c.x + r * 1.6f, c.y - r * 0.1f, c.x, c.y + r * 0.9f)
        close()
    }
    drawPath(path, color)
}

// Destellos de cuatro puntas que laten con la fase.
private fun DrawScope.destellos(fase: Float) {
    val w = size.width
    val h = size.height
    for ((fx, fy, desfase) in listOf(
        Triple(0.08f, 0.22f, 0f),
        Triple(0.93f, 0.16f, 0.33f),
        Triple(0.5f, -0.02f, 0.66f),
        Triple(0.97f, 0.62f, 0.5f),
    )) {
        // Each sparkle is offset in phase, and the pulse is a triangle 0→1→0. For example, fase
        // 0.2 with desfase 0.66 gives t = 0.86, pulse 0.28, and a radius of 0.604 × 0.05w.
        val t = (desfase + fase) % 1f
        val pulso = if (t < 0.5f) t * 2f else (1f - t) * 2f
        val r = (pulso * 0.55f + 0.45f) * (0.05f * w)
        val c = Offset(fx * w, fy * h)
        // Each edge curves through the centre as its control point, which pinches the outline into
        // four sharp points.
        val path = Path().apply {
            moveTo(c.x, c.y - r)
            quadraticBezierTo(c.x, c.y, c.x + r, c.y)
            quadraticBezierTo(c.x, c.y, c.x, c.y + r)
            quadraticBezierTo(c.x, c.y, c.x - r, c.y)
            quadraticBezierTo(c.x, c.y, c.x, c.y - r)
            close()
        }
        drawPath(path, ColoresMascota.neon.copy(alpha = pulso * 0.7f + 0.3f))
    }
}

/**
 * A cubic ease-out, 1 − (1 − t)³. It is fast at first and slow near the end, for example 0.5 →
 * 0.875.
 */
private fun ease(t: Float): Float {
    val r = 1f - t
    return 1f - r * r * r
}

// Humo, anillos o polvo en el suelo según la entrada.
private fun DrawScope.efectosDetras(entrada: EntradaMascota, p: Float, fase: Float) {
    if (p >= 1f) return
    val w = size.width
    val h = size.height
    when (entrada) {
        EntradaMascota.COHETE -> {
            // Smoke appears only in the last 45% of the rocket entrance. The five puffs alternate
            // left and right, and i / 2 + 1 gives distance multiples of 1, 1, 2, 2 and 3. Every
            // puff drifts outward and grows as t rises.
            if (p < 0.55f) return
            val t = clamp01((p - 0.55f) / 0.45f)
            val a = (1f - t) * 0.55f
            for (i in 0 until 5) {
                val lado = if (i % 2 == 0) -1f else 1f
                val distancia = (t + 0.4f) * ((i / 2 + 1) * 0.16f * w)
                drawCircle(
                    Color(0xFFC9D1CC).copy(alpha = a),
                    radius = (t * 0.05f + 0.07f) * w,
                    center = Offset(lado * distancia + w / 2f, h - 4f - i * 2f),
                )
            }
        }
        EntradaMascota.SALTANDO -> {
            if (p < 0.3f) return
            val t = (p - 0.3f) / 0.7f
            // bote is the position inside the current bounce, out of 2.5 bounces. The ring widens
            // from 0.6w to 1.0w while its left edge moves left by half the added width, so its
            // centre stays at 0.5w.
            val bote = 2.5f * t % 1f
            drawOval(
                ColoresMascota.neon.copy(alpha = (1f - t) * ((1f - bote) * 0.4f)),
                topLeft = Offset(w * (0.19999999f - bote * 0.2f), h - 6f),
                size = Size((bote * 0.4f + 0.6f) * w, 6f),
                style = Stroke(2f),
            )
        }
        EntradaMascota.CAMINANDO -> {
            // The dust uses the same (1 − ease(t)) × 2.6w offset as the walking body in
            // movimientoEntrada, so it trails 0.25–0.55w behind it. The puffs cycle three times
            // per phase loop.
            if (p > 0.95f) return
            val t = clamp01(p / 0.82f)
            for (i in 0 until 3) {
                val s = (i / 3f + fase * 3f) % 1f
                val x = w / 2f - (1f - ease(t)) * (2.6f * w) - 0.25f * w - s * w * 0.3f
                drawCircle(
                    Color(0xFF9AA59F).copy(alpha = 0.35f * (1f - s) * (1f - t * 0.6f)),
                    radius = (s + 0.5f) * (0.035f * w),
                    center = Offset(x, h - 3f),
                )
            }
        }
        else -> Unit
    }
}

private fun DrawScope.estrella(c: Offset, r: Float, color: Color) {
    val path = Path()
    // Ten vertices, 36° apart, alternate between radius r and 0.45r. The first one sits at −90°,
    // so one point faces straight up.
    for (i in 0 until 10) {
        val angulo = (i * 36f - 90f) * (PI.toFloat() / 180f)
        val radio = if (i % 2 == 0) r else 0.45f * r
        val x = cos(angulo) * radio + c.x
        val y = sin(angulo) * radio + c.y
        if (i == 0) {
            path.moveTo(x, y)
        } else {
            path.lineTo(x, y)
        }
    }
    path.close()
    drawPath(path, color)
}

// Dibujos que acompañan a cada gesto.
private fun DrawScope.extrasGesto(gesto: Gesto, p: Float, emocion: EmocionMascota = EmocionMascota.NORMAL) {
    // The extras are drawn in the body's layer, so they move and rotate with the mascot.
    if (gesto == Gesto.NINGUNO || p >= 1f) return
    val w = size.width
    val h = size.height
    when (gesto) {
        Gesto.VOLTERETA -> if (p > 0.85f) {
            // The sparkles appear only in the last 15% of the somersault. Their phase is remapped
            // so it runs from 0 to 1 over that stretch.
            destellos((p - 0.85f) / 0.15f)
        }
        Gesto.CURIOSA -> {
            // Signo de interrogación.
            val a = sin(p * PI.toFloat())
            val c = Offset(0.86f * w, -h * 0.02f)
            val r = w * 0.055f
            val grosor = 0.025f * w
            // A 250° arc starting at 200° forms the hook of the question mark. The stem runs from
            // 0.95r to 1.35r below the centre, and the dot sits at 1.9r.
            drawArc(
                color = ColoresMascota.neon.copy(alpha = a),
                startAngle = 200f,
                sweepAngle = 250f,
                useCenter = false,
                topLeft = Offset(c.x - r, c.y - r),
                size = Size(r * 2f, r * 2f),
                style = Stroke(grosor, cap = StrokeCap.Round),
            )
            val xTrazo = c.x + r * 0.15f
            drawLine(
                ColoresMascota.neon.copy(alpha = a),
                Offset(xTrazo, 0.95f * r + c.y),
                Offset(xTrazo, 1.35f * r + c.y),
                strokeWidth = grosor,
                cap = StrokeCap.Round,
            )
            drawCircle(
                ColoresMascota.neon.copy(alpha = a),
                radius = w * 0.016f,
                center = Offset(xTrazo, r * 1.9f + c.y),
            )
        }
        Gesto.CORAZONES -> {
            for (i in 0 until 3) {
                // The three hearts are staggered by 0.18, and each lives for 0.7 of the gesture.
                // For example, at p = 0.5 their t values are 0.71, 0.46 and 0.2. Hearts with t
                // outside (0, 1) are skipped.
                val t = ((p - 0.18f * i) / 0.7f).coerceIn(0f, 1f)
                if (t <= 0f || t >= 1f) continue
                val x = w * 0.05f * sin(6f * t) + (i * 0.2f + 0.3f) * w
                val y = h * (0.15f - t * 0.55f)
                corazon(
                    Offset(x, y),
                    (sin(t * PI.toFloat()) * 0.02f + 0.06f) * w,
                    Color(0xFFFF5C8A).copy(alpha = 1f - t),
                )
            }
        }
        Gesto.NERVIOS -> {
            // Rayitas de nervios a ambos lados.
            val a = (1f - p) * 0.9f
            for (lado in listOf(-1f, 1f)) {
                for (i in 0 until 2) {
                    // The sign of d mirrors the strokes. The pairs sit near 0.04w and 0.96w, each
                    // slanting outward and upward.
                    val d = lado * w
                    val x = (i * 0.05f + 0.46f) * d + w / 2f
                    val y = i * 0.12f
                    drawLine(
                        ColoresMascota.alarma.copy(alpha = a),
                        Offset(x, (y + 0.3f) * h),
                        Offset(d * 0.05f + x, (y + 0.26f) * h),
                        strokeWidth = w * 0.018f,
                        cap = StrokeCap.Round,
                    )
                }
            }
        }
        Gesto.BAILE -> {
            for (i in 0 until 2) {
                // The two notes, at the left and right, start 0.35 apart and each rise over 0.6 of
                // the gesture, fading as they go.
                val t = ((p - i * 0.35f) / 0.6f).coerceIn(0f, 1f)
                if (t <= 0f || t >= 1f) continue
                val x = w * 0.04f * sin(8f * t) + (i * 0.72f + 0.12f) * w
                val y = h * (0.25f - t * 0.45f)
                nota(Offset(x, y), w * 0.035f, ColoresMascota.neon.copy(alpha = 1f - t))
            }
        }
        Gesto.GUINO -> {
            // Only the right eye closes, during the middle half of the gesture. EXITO is excluded
            // because it has no eyelid geometry.
            if (p in 0.25f..0.75f && emocion != EmocionMascota.EXITO) {
                parpadoUno(if (emocion == EmocionMascota.ALERTA) OJOS_ALERTA else OJOS_NORMAL, true)
            }
        }
        Gesto.PENSAR -> {
            // Nube de pensamiento con puntos suspensivos.
            val a = (sin(p * PI.toFloat()) * 1.4f).coerceIn(0f, 1f)
            val nube = Offset(0.86f * w, 0.05f * h)
            val blanco = Color.White
            val aBurbuja = a * 0.85f
            drawCircle(
                blanco.copy(alpha = aBurbuja),
                radius = 0.018f * w,
                center = Offset(0.74f * w, h * 0.2f),
            )
            val yMedia = h * 0.11f
            drawCircle(
                blanco.copy(alpha = aBurbuja),
                radius = w * 0.028f,
                center = Offset(0.79f * w, yMedia),
            )
            drawOval(
                blanco.copy(alpha = 0.92f * a),
                topLeft = Offset(nube.x - 0.09f * w, nube.y - yMedia),
                size = Size(0.19f * w, h * 0.15f),
            )
            for (i in 0 until 3) {
                // The dots appear one at a time as p passes 0.2, 0.35 and 0.5.
                if (p > i * 0.15f + 0.2f) {
                    drawCircle(
                        Color(0xFF2A2F2C).copy(alpha = a),
                        radius = 0.012f * w,
                        center = Offset(i * w * 0.045f + (nube.x - w * 0.045f), nube.y - h * 0.035f),
                    )
                }
            }
        }
        Gesto.ESTRELLAS -> {
            for (i in 0 until 5) {
                // Five stars, 72° apart, spiral outward from radius 0.35w to 0.7w. The vertical
                // spread is flattened by 0.7 around 0.45h, and each star shrinks and fades as its
                // t rises.
                val t = ((p - 0.08f * i) / 0.8f).coerceIn(0f, 1f)
                if (t <= 0f || t >= 1f) continue
                val radio = (t * 0.35f + 0.35f) * w
                val angulo = i * 72f * (PI.toFloat() / 180f)
                val x = cos(angulo) * radio + w / 2f
                val y = sin(angulo) * radio * 0.7f + h * 0.45f
                estrella(
                    Offset(x, y),
                    w * 0.04f * (1f - t * 0.5f),
                    Color(0xFFFFD84D).copy(alpha = 1f - t),
                )
            }
        }
        else -> Unit
    }
}

// Desplazamiento, escala y opacidad durante la entrada especial.
private fun movimientoEntrada(entrada: EntradaMascota, p: Float, w: Float, h: Float): Mov {
    // Positive dy moves the body down, because it goes straight into translationY. Each branch
    // hands over to a short squash-and-stretch landing bump.
    if (p >= 1f) return QUIETO
    return when (entrada) {
        // The rocket starts 2.4 heights below its spot and eases up, with a tiny horizontal
        // jitter. It fades in by p ≈ 0.17, then makes one landing bump between 0.75 and 1.
        EntradaMascota.COHETE -> if (p < 0.75f) {
            val t = p / 0.75f
            val dx = (1f - t) * (sin(90f * p) * 1.2f)
            val dy = (1f - ease(t)) * (h * 2.4f)
            Mov(dx, dy, t * 0.05f + 0.95f, 1.06f - 0.06f * t, 0f, clamp01(p * 6f), 0f)
        } else {
            val t = sin((p - 0.75f) / 0.25f * PI.toFloat())
            Mov(0f, 0f, t * 0.1f + 1f, 1f - 0.14f * t, 0f, 1f, 0f)
        }
        // The parachute starts 2.6 heights above and drifts down while swaying through 1.5 cycles.
        // The sway and the tilt, which leads the sway by 0.6 rad, both die out linearly.
        EntradaMascota.PARACAIDAS -> if (p < 0.85f) {
            val t = p / 0.85f
            val dy = (1f - ease(t)) * (-h * 2.6f)
            val angulo = 3f * t * PI.toFloat()
            val vaiven = w * 0.18f * sin(angulo)
            val resto = 1f - t
            val rot = sin(angulo + 0.6f) * 9f * resto
            Mov(vaiven * resto, dy, 1f, 1f, rot, clamp01(p * 6f), 0f)
        } else {
            val t = sin((p - 0.85f) / 0.15f * PI.toFloat())
            Mov(0f, 0f, t * 0.06f + 1f, 1f - 0.08f * t, 0f, 1f, 0f)
        }
        EntradaMascota.SALTANDO -> if (p < 0.3f) {
            val t = p / 0.3f
            // The drop from 2.2 heights above follows 1 − t², so it starts slowly and speeds up as
            // it nears the ground.
            Mov(0f, (-h * 2.2f) * (1f - t * t), 0.94f, 1.08f, 0f, clamp01(8f * p), 0f)
        } else {
            val t = (p - 0.3f) / 0.7f
            val botes = 2.5f * t
            val fraccion = botes - botes.toInt()
            val resto = 1f - t
            // Each hop is a parabola, 4f(1 − f), scaled by 0.9h × resto². For example, at t = 0.2,
            // f = 0.5 and resto = 0.8, so dy = −0.576h. It squashes only near the ground and
            // stretches slightly in the air.
            val dy = (1f - fraccion) * (-(h * 0.9f * resto * resto) * 4f * fraccion)
            val enSuelo = fraccion < 0.12f || fraccion > 0.88f
            val aplasta = if (enSuelo) 0.12f * resto else 0f
            val estira = if (!enSuelo) resto * 0.04f else 0f
            Mov(0f, dy, aplasta + 1f, 1f - aplasta + estira, 0f, 1f, 0f)
        }
        EntradaMascota.NINGUNA -> QUIETO
        EntradaMascota.ASOMA -> {
            // The peek grows from scale 0.3 to 1 with a small overshoot and rises from 0.35h
            // below, finishing at p = 0.7. It fades in by p = 0.25.
            val t = clamp01(p / 0.7f)
            val base = ease(t) * 0.7f + 0.3f
            val s = (1f - t) * (sin(PI.toFloat() * t) * 0.12f) + base
            Mov(0f, (1f - ease(t)) * (h * 0.35f), s, s, 0f, clamp01(p * 4f), 0f)
        }
        EntradaMascota.CAMINANDO -> if (p < 0.82f) {
            // The walker comes in from 2.6 widths to the left. abs(sin(5πt)) makes five step humps
            // with a ±7° waddle, and a landing bump follows from p = 0.82.
            val t = p / 0.82f
            val angulo = 5f * t * PI.toFloat()
            val paso = abs(sin(angulo))
            val dx = (1f - ease(t)) * (-w * 2.6f)
            val rot = sin(angulo) * 7f
            Mov(dx, -h * 0.1f * paso, 1f - paso * 0.03f, 0.04f * paso + 1f, rot, 1f, 0f)
        } else {
            val t = sin((p - 0.82f) / 0.18f * PI.toFloat())
            Mov(0f, 0f, t * 0.08f + 1f, 1f - 0.1f * t, 0f, 1f, 0f)
        }
    }
}

// Movimiento del cuerpo para cada gesto.
private fun movimientoGesto(gesto: Gesto, p: Float, w: Float, h: Float): Mov {
    // Each case takes the gesture's 0..1 progress and mostly uses sin(πp)-style envelopes or (1 −
    // p) decay, so the body returns to rest as p nears 1.
    if (gesto == Gesto.NINGUNO || p >= 1f) return QUIETO
    return when (gesto) {
        Gesto.NINGUNO -> QUIETO
        // The hop has three stages: an anticipation squash up to 0.2, a hop 0.32h high from 0.2 to
        // 0.75 while stretched, then a landing bump.
        Gesto.SALTITO -> when {
            p < 0.2f -> {
                val t = p / 0.2f
                Mov(0f, 0f, t * 0.08f + 1f, 1f - 0.12f * t, 0f, 1f, 0f)
            }
            p < 0.75f -> Mov(
                0f, -h * 0.32f * sin((p - 0.2f) / 0.55f * PI.toFloat()),
                0.96f,
                1.06f, 0f, 1f, 0f,
            )
            else -> {
                val t = sin((p - 0.75f) / 0.25f * PI.toFloat())
                Mov(0f, 0f, t * 0.07f + 1f, 1f - 0.1f * t, 0f, 1f, 0f)
            }
        }
        Gesto.VOLTERETA -> {
            val angulo = p * PI.toFloat()
            // The body rises 0.42h at the midpoint while the last Mov value turns through 360°
            // with ease-out.
            Mov(0f, -h * 0.42f * sin(angulo), 1f, sin(angulo) * 0.05f + 1f, 0f, 1f, ease(p) * 360f)
        }
        Gesto.CURIOSA -> {
            val a = sin(p * PI.toFloat())
            val angulo = p * 2f * PI.toFloat()
            Mov(w * 0.04f * sin(angulo) * a, 0f, 1f, 1f, sin(angulo) * 11f * a, 1f, 0f)
        }
        // The stretch has three stages. It grows taller and thinner until 0.45, holds with a small
        // ±2° tremble until 0.65, then eases back with a damped rebound.
        Gesto.ESTIRARSE -> when {
            p < 0.45f -> {
                val e = ease(p / 0.45f)
                Mov(0f, 0f, 1f - e * 0.07f, 0.14f * e + 1f, 0f, 1f, 0f)
            }
            p < 0.65f -> Mov(
                0f, 0f, 0.93f,
                1.14f,
                sin((p - 0.45f) / 0.2f * 4f * PI.toFloat()) * 2f, 1f, 0f,
            )
            else -> {
                val t = (p - 0.65f) / 0.35f
                val rebote = (1f - t) * sin(t * PI.toFloat())
                val sy = 1.14f - ease(t) * 0.14f - 0.06f * rebote
                val sx = rebote * 0.05f + (ease(t) * 0.07f + 0.93f)
                Mov(0f, 0f, sx, sy, 0f, 1f, 0f)
            }
        }
        Gesto.SALUDO -> {
            // sin(6πp) gives three full ±10° wobbles. Both the tilt and the small hops shrink
            // linearly to 0 by the end.
            val rot = sin(p * 6f * PI.toFloat()) * 10f
            val resto = 1f - p
            val dy = abs(sin(p * 3f * PI.toFloat())) * (-h * 0.06f) * resto
            Mov(0f, dy, 1f, 1f, rot * resto, 1f, 0f)
        }
        Gesto.CORAZONES -> {
            val resto = 1f - p
            Mov(
                0f, abs(sin(p * 2f * PI.toFloat())) * (-h * 0.08f) * resto, 1f,
                sin(p * 4f * PI.toFloat()) * 0.03f * resto + 1f, 0f, 1f, 0f,
            )
        }
        Gesto.RISA -> {
            // There are five shakes, because |sin(10πp)| has ten humps. The small jumps and
            // squashes fade out with (1 − p).
            val angulo = p * 10f * PI.toFloat()
            val sacudida = abs(sin(angulo))
            val resto = 1f - p
            val k = sacudida * resto
            val s = k * 0.04f
            Mov(0f, -h * 0.05f * k, s + 1f, 1f - s, sin(angulo) * 3f * resto, 1f, 0f)
        }
        Gesto.NERVIOS -> {
            // 4.5 side-to-side cycles with a tilt that shrinks to half by the end.
            val angulo = 9f * p * PI.toFloat()
            val rot = sin(angulo) * 6f * (1f - p * 0.5f)
            Mov(0.02f * w * sin(angulo), 0f, 1f, 1f, rot, 1f, 0f)
        }
        Gesto.BAILE -> {
            // The envelope a = sin(πp) fades the sway, hops and tilt in and out. There are two
            // sway cycles with eight hops riding on them.
            val a = sin(p * PI.toFloat())
            val angulo = p * 4f * PI.toFloat()
            val dx = w * 0.1f * sin(angulo) * a
            val anguloSalto = p * 8f * PI.toFloat()
            val dy = abs(sin(anguloSalto)) * (-h * 0.1f) * a
            val rot = sin(angulo) * 12f * a
            val sx = abs(sin(anguloSalto)) * 0.04f * a + 1f
            val sy = 1f - abs(sin(anguloSalto)) * 0.04f * a
            Mov(dx, dy, sx, sy, rot, 1f, 0f)
        }
        Gesto.GUINO -> {
            val angulo = p * PI.toFloat()
            Mov(0f, 0f, 1f, sin(angulo) * 0.03f + 1f, sin(angulo) * 7f, 1f, 0f)
        }
        Gesto.PENSAR -> {
            val angulo = p * PI.toFloat()
            val s = sin(angulo)
            // The tilt follows sin(πp) but is capped at −8° once sin passes 0.8. For example, s =
            // 0.4 gives −4°, and the tilt holds at −8° through the middle of the gesture.
            val rot = (if (s > 0.8f) 0.8f else s) * -8f / 0.8f
            Mov(0f, -h * 0.03f * sin(angulo), 1f, 1f, rot, 1f, 0f)
        }
        Gesto.ESTRELLAS -> {
            // A full 360° rotation with ease-out, combined with a rise of 0.18h and a thinner,
            // taller body at the midpoint.
            val rot = ease(p) * 360f
            val angulo = p * PI.toFloat()
            Mov(
                0f, -h * 0.18f * sin(angulo),
                1f - sin(angulo) * 0.06f,
                sin(angulo) * 0.06f + 1f,
                rot, 1f, 0f,
            )
        }
        Gesto.BOTE -> {
            // Three parabolic hops, each lower as (1 − p) decays, with a squash in the first and
            // last 12% of each hop.
            val bote = p * 3f % 1f
            val resto = 1f - p
            val dy = (1f - bote) * (-(h * 0.22f * resto) * 4f * bote)
            val aplasta = if (bote < 0.12f || bote > 0.88f) resto * 0.1f else 0f
            Mov(0f, dy, aplasta + 1f, 1f - aplasta, 0f, 1f, 0f)
        }
    }
}

// Corchea: cabeza ovalada, plica y bandera.
private fun DrawScope.nota(c: Offset, r: Float, color: Color) {
    // The head is an oval 1.6r wide. The stem goes up 2.2r from half a radius right of c, and the
    // flag slants down to 1.5r.
    val altoPlica = 1.6f * r
    drawOval(color, topLeft = Offset(c.x - r, c.y), size = Size(altoPlica, 1.2f * r))
    val mitad = 0.5f * r
    val arriba = 2.2f * r
    val grosor = r * 0.35f
    drawLine(
        color,
        Offset(c.x + mitad, c.y + mitad),
        Offset(c.x + mitad, c.y - arriba),
        strokeWidth = grosor,
        cap = StrokeCap.Round,
    )
    drawLine(
        color,
        Offset(c.x + mitad, c.y - arriba),
        Offset(1.5f * r + c.x, c.y - altoPlica),
        strokeWidth = grosor,
        cap = StrokeCap.Round,
    )
}

// Cierra ambos ojos: párpado relleno y pestaña curva.
private fun DrawScope.parpado(ojos: Ojos) {
    val w = size.width
    val h = size.height
    val r = ojos.r * w
    for (x in listOf(ojos.x1, ojos.x2)) {
        val c = Offset(x * w, ojos.y * h)
        // The lid oval is 1.22r in each direction from the centre, so it fully covers the eye. The
        // lash arc runs from 20° to 160°, the lower half of its oval, so it curves downward like a
        // closed eye.
        val margen = 1.22f * r
        val lado = 2.44f * r
        drawOval(Color(ojos.getParpado_0d7_KjU().toULong()), topLeft = Offset(c.x - margen, c.y - margen), size = Size(lado, lado))
        drawArc(
            color = Color(0xFF151515),
            startAngle = 20f,
            sweepAngle = 140f,
            useCenter = false,
            topLeft = Offset(c.x - r, c.y - 0.55f * r),
            size = Size(r * 2f, 1.1f * r),
            style = Stroke(r * 0.32f, cap = StrokeCap.Round),
        )
    }
}

// Cierra un solo ojo (guiño).
private fun DrawScope.parpadoUno(ojos: Ojos, derecho: Boolean) {
    val w = size.width
    val h = size.height
    val r = ojos.r * w
    val c = Offset((if (derecho) ojos.x2 else ojos.x1) * w, ojos.y * h)
    val margen = 1.22f * r
    val lado = 2.44f * r
    drawOval(Color(ojos.getParpado_0d7_KjU().toULong()), topLeft = Offset(c.x - margen, c.y - margen), size = Size(lado, lado))
    // Here the lash arc runs from 200° to 340°, the upper half of its oval, so the winked eye
    // shows an upward arch.
    drawArc(
        color = Color(0xFF151515),
        startAngle = 200f,
        sweepAngle = 140f,
        useCenter = false,
        topLeft = Offset(c.x - r, c.y - 0.2f * r),
        size = Size(2f * r, 1.1f * r),
        style = Stroke(r * 0.32f, cap = StrokeCap.Round),
    )
}

// Sacudida lateral que vuelve a 0.
internal suspend fun temblar(giro: Animatable<Float, AnimationVector1D>, intensidad: Float = 1f) {
    // The keyframes always end at 0 after 520 ms. The swings shrink from 9° to 2°, all scaled by
    // intensidad, so 0.55 starts at −4.95°. Animating a new shake from a non-zero value continues
    // from wherever giro is.
    giro.animateTo(
        0f,
        keyframes {
            durationMillis = 520
            -9f * intensidad at 70
            8f * intensidad at 150
            -6f * intensidad at 230
            4f * intensidad at 320
            intensidad * -2f at 410
            0f at 520
        },
    )
}

// Zetas que suben mientras duerme.
private fun DrawScope.zzz(fase: Float) {
    val w = size.width
    val h = size.height
    for (i in 0 until 3) {
        // The three Zs are spaced a third of a cycle apart. Each one rises 0.35h, wobbles
        // sideways, grows and fades as t runs from 0 to 1.
        val t = (i / 3f + fase) % 1f
        val lado = (t * 0.4f + 0.6f) * ((i * 0.03f + 0.05f) * w)
        val x = 0.03f * w * sin(6f * t) + (i * 0.06f + 0.8f) * w
        val y = h * (0.1f - t * 0.35f)
        val color = Color(0xFF9FB4FF).copy(alpha = (1f - t) * 0.9f)
        val mitad = lado / 2f
        val izquierda = x - mitad
        val arriba = y - mitad
        val derecha = x + mitad
        val abajo = y + mitad
        // The open path draws the Z as a top edge, a diagonal back to the lower left and a bottom
        // edge, using round joins.
        val path = Path().apply {
            moveTo(izquierda, arriba)
            lineTo(derecha, arriba)
            lineTo(izquierda, abajo)
            lineTo(derecha, abajo)
        }
        drawPath(
            path,
            color,
            style = Stroke(lado * 0.22f, cap = StrokeCap.Round, join = StrokeJoin.Round),
        )
    }
}
