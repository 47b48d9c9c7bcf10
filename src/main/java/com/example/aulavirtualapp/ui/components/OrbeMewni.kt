/*
 * Draws an animated loading orb: a pulsing sphere, rotating arcs, an optional progress ring, a
 * mascot and emoji symbols orbiting on an ellipse, with the status text and three dots below it. A
 * single infinite transition supplies three shared clocks. giro moves the symbols, pulso drives
 * the glow, the mascot's float and the dots, and anillos turns the arcs. Two Animatables add
 * motion on top: avance eases toward progreso, and nace scales the orb in when it enters. Depth
 * comes from composing every symbol twice, once behind the mascot and once in front, and hiding
 * whichever copy sits on the wrong half of the orbit.
 */
package com.example.aulavirtualapp.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.reducedMotion
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/** Símbolos de carrera que giran alrededor de la esfera. */
private val CARRERAS = listOf("💻", "⛏️", "🐟", "🌾", "🌱", "🏛️", "📊", "🧮", "🏗️", "⚙️", "🧪", "📐")

/**
 * Orbe animado de carga: una esfera que late, anillos que giran y símbolos de
 * CARRERAS orbitando alrededor de la mascota.
 *
 * progreso != null dibuja además un anillo de progreso real. progreso == null
 * no muestra anillo de progreso, nunca porcentaje inventado.
 */
@Composable
fun OrbeMewni(
    estado: String,
    modifier: Modifier = Modifier,
    submensaje: String? = null,
    progreso: Float? = null,
    tamano: Dp = 260.dp
) {
    // With reduced motion, giro and anillos each take 90000 ms per turn, and nace starts at 1 so
    // the entry scale does nothing.
    val reduced = reducedMotion()
    val inf = rememberInfiniteTransition(label = "orbe")
    // Con movimiento reducido las vueltas se vuelven mucho más lentas.
    val giro = inf.animateFloat(
        0f, 360f,
        infiniteRepeatable(tween(if (reduced) 90000 else 9000, easing = LinearEasing)),
        label = "giro"
    )
    // RepeatMode.Reverse makes pulso run 0→1 in 1600 ms and then back, so one full cycle lasts
    // 3200 ms. The State objects themselves are passed down and read inside draw and layer
    // lambdas.
    val pulso = inf.animateFloat(
        0f, 1f,
        infiniteRepeatable(tween(1600, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "pulso"
    )
    // Same speeds as giro's rule with the condition inverted: 5200 ms normally, 90000 ms with
    // reduced motion.
    val anillos = inf.animateFloat(
        0f, 360f,
        infiniteRepeatable(tween(if (!reduced) 5200 else 90000, easing = LinearEasing)),
        label = "anillos"
    )
    // Avance real conducido hacia el progreso observado (modo certificado).
    val avance = remember { Animatable(0f) }
    // Each new progreso restarts this effect, cancelling the running spring and continuing from
    // the current avance.value. A value of 1.3 is clamped to 1. Damping ratio 1 means no
    // overshoot. When progreso turns null, avance keeps its last value but the ring isn't drawn.
    LaunchedEffect(progreso) {
        if (progreso != null) {
            avance.animateTo(
                progreso.coerceIn(0f, 1f),
                spring(dampingRatio = 1f, stiffness = 120f)
            )
        }
    }
    // Entrada: escala-in breve cuando el orbe aparece.
    val nace = remember { Animatable(if (reduced) 1f else 0.6f) }
    // Keyed on Unit, so this runs once per entry into composition. Damping 0.55 lets the scale
    // overshoot past 1 before settling.
    LaunchedEffect(Unit) { nace.animateTo(1f, spring(dampingRatio = 0.55f, stiffness = 220f)) }
    val neon = Color(0xFF00FF66)

    Column(
        modifier.semantics(mergeDescendants = true) {
            contentDescription = estado
            liveRegion = LiveRegionMode.Polite
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            Modifier.size(tamano).graphicsLayer {
                val escala = nace.value
                scaleX = escala
                scaleY = escala
                // Maps scale 0.6→1 onto alpha 0→1: scale 0.8 gives 0.5, and overshoot above 1 is
                // clamped to 1.
                alpha = ((escala - 0.6f) / 0.4f).coerceIn(0f, 1f)
            },
            contentAlignment = Alignment.Center
        ) {
            Canvas(Modifier.fillMaxSize()) {
                val centro = center
                // Half of the smaller side: a 260dp box gives radio 130dp and a sphere of about
                // 67.6dp.
                val radio = size.minDimension / 2f
                val latido = pulso.value
                // Resplandor exterior que late con el pulso.
                drawCircle(
                    Brush.radialGradient(
                        listOf(neon.copy(alpha = latido * 0.08f + 0.22f), Color.Transparent),
                        centro, radio
                    ),
                    radio, centro
                )
                // Esfera con foco de luz desplazado arriba a la izquierda.
                val esfera = radio * 0.52f
                // The gradient centre is shifted up-left by 0.35 and 0.45 of the sphere radius,
                // and its 1.5× reach leaves the far edge darkest.
                drawCircle(
                    Brush.radialGradient(
                        listOf(Color(0xFF173A27), Color(0xFF0C1712), Color(0xFF07100B)),
                        Offset(centro.x - esfera * 0.35f, centro.y - esfera * 0.45f),
                        1.5f * esfera
                    ),
                    esfera, centro
                )
                // The rim's alpha follows the pulse from 0.35 to 0.60.
                drawCircle(
                    neon.copy(alpha = latido * 0.25f + 0.35f), esfera, centro,
                    style = Stroke(width = 2.dp.toPx())
                )
                // Brillo especular sobre la esfera.
                drawArc(
                    Color.White.copy(alpha = 0.16f), 200f, 70f, false,
                    Offset(centro.x - 0.8f * esfera, centro.y - 0.8f * esfera),
                    Size(1.6f * esfera, 1.6f * esfera),
                    style = Stroke(width = esfera * 0.08f, cap = StrokeCap.Round)
                )
                // The bounds are 1.36·radio, which equals 2r, so both arcs stay centred on r. They
                // sit at 0–70° and 180–220°, opposite each other.
                rotate(anillos.value, centro) {
                    val r = radio * 0.68f
                    drawArc(
                        neon.copy(alpha = 0.55f), 0f, 70f, false,
                        Offset(centro.x - r, centro.y - r),
                        Size(radio * 1.36f, radio * 1.36f),
                        style = Stroke(width = 2.5.dp.toPx(), cap = StrokeCap.Round)
                    )
                    drawArc(
                        neon.copy(alpha = 0.25f), 180f, 40f, false,
                        Offset(centro.x - r, centro.y - r),
                        Size(radio * 1.36f, radio * 1.36f),
                        style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round)
                    )
                }
                // Anillo interior que gira en sentido contrario.
                rotate(-anillos.value * 0.7f, centro) {
                    // This arc is rotated by -0.7 × anillos, so it turns backwards at 70% of the
                    // outer arcs' speed.
                    val r = 0.6f * radio
                    drawArc(
                        Color(0xFF7C9CFF).copy(alpha = 0.45f), 90f, 55f, false,
                        Offset(centro.x - r, centro.y - r),
                        Size(1.2f * radio, 1.2f * radio),
                        style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round)
                    )
                }
                // Anillo de progreso real (modo certificado).
                if (progreso != null) {
                    // A faint full track is drawn first, then the fill from -90° (top) clockwise.
                    // For example, avance 0.25 sweeps 90° to the 3 o'clock position.
                    val r = 0.94f * radio
                    drawArc(
                        Color.White.copy(alpha = 0.08f), -90f, 360f, false,
                        Offset(centro.x - r, centro.y - r),
                        Size(r * 2f, r * 2f),
                        style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round)
                    )
                    drawArc(
                        neon, -90f, 360f * avance.value, false,
                        Offset(centro.x - r, centro.y - r),
                        Size(r * 2f, r * 2f),
                        style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round)
                    )
                }
            }
            // Símbolos que pasan por detrás de la mascota.
            CARRERAS.forEachIndexed { i, simbolo ->
                Simbolo(simbolo, i, giro, false, tamano)
            }
            // La mascota flota al ritmo del pulso.
            Box(Modifier.graphicsLayer { translationY = -(6.dp.toPx()) * pulso.value }) {
                // The mascot rises up to 6dp at the peak of the pulse.
                MascotaM(EmocionMascota.NORMAL, tamano = tamano * 0.42f)
            }
            // Símbolos que pasan por delante de la mascota.
            CARRERAS.forEachIndexed { i, simbolo ->
                Simbolo(simbolo, i, giro, true, tamano)
            }
        }
        Spacer(Modifier.height(18.dp))
        // Cross-fades when estado changes: the new text fades in over 220 ms and the old fades out
        // over 120 ms.
        AnimatedContent(
            targetState = estado,
            transitionSpec = { fadeIn(tween(220)) togetherWith fadeOut(tween(120)) },
            label = "msj"
        ) { texto ->
            Text(texto, textAlign = TextAlign.Center)
        }
        // Empty or whitespace-only subtext is skipped, and the null check smart-casts submensaje
        // for Text.
        if (!submensaje.isNullOrBlank()) {
            Spacer(Modifier.height(4.dp))
            Text(
                submensaje,
                Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                textAlign = TextAlign.Center,
                style = MewniType.INSTANCE.body.real
            )
        }
        Spacer(Modifier.height(12.dp))
        // The dots share pulso with the orb, so they stay in step with the glow.
        Puntos(pulso)
    }
}

// Puntos de carga oscilando, desfasados entre sí.
@Composable
private fun Puntos(pulso: State<Float>) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (i in 0 until 3) {
            Canvas(Modifier.size(7.dp)) {
                // Phases are offset by 0.33 and wrap at 1. With pulso 0.8 they are 0.8, 0.13 and
                // 0.46. Alpha spans 0.3–1 and the radius 40–100% of half the canvas.
                val fase = (i * 0.33f + pulso.value) % 1f
                drawCircle(
                    Color(0xFF00FF66).copy(alpha = 0.7f * fase + 0.3f),
                    (0.4f + 0.6f * fase) * (size.minDimension / 2f)
                )
            }
        }
    }
}

// Un símbolo en órbita elíptica; solo es visible en su mitad (delante o detrás).
@Composable
private fun Simbolo(simbolo: String, indice: Int, giro: State<Float>, alFrente: Boolean, tamano: Dp) {
    Text(
        simbolo,
        Modifier.graphicsLayer {
            // Converts giro's degrees to radians. The index spreads the 12 symbols 2π/12, or 30°,
            // apart.
            val base = giro.value / 360f * 2f * PI
            val ang = (indice * 2.0 * PI / CARRERAS.size + base).toFloat()
            val s = sin(ang)
            // Profundidad: quien está "atrás" se ve tenue y más pequeño.
            alpha = if ((s >= 0f) == alFrente) (s + 1f) * 0.55f / 2f + 0.45f else 0f
            // The horizontal radius is 0.44 of tamano, 114.4dp at 260dp. The vertical travel is
            // 0.32 of that (about 36.6dp) plus a 0.02 downward offset, which flattens the orbit
            // into an ellipse.
            val r = tamano.toPx() * 0.44f
            translationX = cos(ang) * r
            translationY = r * 0.02f + s * r * 0.32f
            // Scale grows from 0.7 at the back (s = -1) to 1.15 at the front (s = 1).
            val escala = (s + 1f) * 0.45f / 2f + 0.7f
            scaleX = escala
            scaleY = escala
        },
        fontSize = 22.sp
    )
}
