/*
 * Draws a career-progress card from a RecordAcademico: a ring with a percentage in the centre, a
 * credits headline, a status line and a thin linear bar. ProgresoCarrera clamps the record's
 * avance to 0..1 and drives one Animatable, llenado. The ring painter, the percentage counter and
 * the bar painter all read it, so the three move together while it animates. An effect keyed on
 * the target plays the fill once from zero after a 250 ms wait and records that in saveable state,
 * so later targets or a restored screen jump straight to the value; with reduced motion the fill
 * always jumps. The static texts and the accessibility description use the clamped target, not the
 * animated value.
 */
package com.example.aulavirtualapp.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.aulavirtualapp.domain.model.RecordAcademico
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.ModoTema
import com.example.aulavirtualapp.ui.theme.SquircleShape
import com.example.aulavirtualapp.ui.theme.glass
import com.example.aulavirtualapp.ui.theme.reducedMotion
import com.example.aulavirtualapp.ui.theme.ModoTemaKt.velo
import kotlinx.coroutines.delay

import java.util.Locale

/** Arco general de avance de carrera: progreso grande + créditos aprobados. */
@Composable
fun ProgresoCarrera(academico: RecordAcademico, modifier: Modifier = Modifier) {
    // Clamping keeps the ring between empty and full whatever the record holds; for example, 1.2
    // becomes 1.0 and shows 100.
    val objetivo = (academico.avance.toFloat()).coerceIn(0f, 1f)
    val quieta = reducedMotion()
    // Llenado del arco: la primera vez espera 250 ms y sube de 0 al objetivo;
    // después (o con “reducir movimiento”) salta directo al valor.
    var animado by rememberSaveable { mutableStateOf(false) }
    // Starts at 0 only when the fill has not played yet and motion is allowed; otherwise it starts
    // at the target, so no frame shows an empty ring. It is remembered without a key, so it
    // survives target changes and the effect below moves it.
    val llenado = remember { Animatable(if (!animado && !quieta) 0f else objetivo) }
    // Reruns whenever objetivo changes, cancelling any running animateTo; the new run continues
    // from the current value. animado is set only after animateTo returns normally, so a run
    // cancelled midway animates again next time.
    LaunchedEffect(objetivo) {
        if (animado || quieta) {
            llenado.snapTo(objetivo)
        } else {
            delay(250)
            llenado.animateTo(objetivo, tween(1400, easing = FastOutSlowInEasing))
            animado = true
        }
    }
    val claro = ModoTema.INSTANCE.claro
    val primario = if (claro) Color(Mewni.INSTANCE.getNeon_0d7_KjU().toULong()) else Color(0xFF00FF66)
    // toInt truncates, so 0.999 gives 99; the "plan complete" case needs objetivo to reach exactly
    // 1.
    val pctInt = (100f * objetivo).toInt()
    // Floored at zero so approved credits above the plan never show a negative number; fractions
    // are truncated, so 200 − 187.5 shows 12, and a remainder of 0.5 becomes 0 and falls through
    // to "Vas muy bien".
    val restantes = (academico.creditosPlan - academico.creditosAprobados).coerceAtLeast(0.0).toInt()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .glass(
                shape = SquircleShape(Mewni.INSTANCE.getRadiusM_D9Ej5fM(), 0f, 2, null),
                color = if (claro) Color.Transparent else primario.copy(alpha = 0.35f),
                blurRadius = 10.dp,
            )
            .padding(horizontal = 16.dp, vertical = 14.dp)
            .semantics(mergeDescendants = true) {
                // Merging descendants makes the whole row one accessibility node; it reads the
                // final percentage rather than the frame currently being animated.
                contentDescription = "Progreso de carrera: " +
                    "$pctInt por ciento, ${academico.creditosAprobados.toInt()} de " +
                    "${academico.creditosPlan.toInt()} créditos"
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(76.dp),
            contentAlignment = Alignment.Center,
        ) {
            Canvas(Modifier.fillMaxSize()) {
                // Reading llenado.value inside the draw lambda makes each animation frame redraw
                // the ring.
                drawProgressRing(llenado.value, claro, primario, this)
            }
            // Reads the same Animatable, so the number counts up with the ring instead of showing
            // pctInt at once.
            ContadorPorcentaje(llenado)
        }
        Spacer(Modifier.width(14.dp))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                "PROGRESO DE CARRERA",
                style = MewniType.INSTANCE.label.real,
                color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
            )
            Text(
                "${academico.creditosAprobados.toInt()} de ${academico.creditosPlan.toInt()} créditos",
                style = MewniType.INSTANCE.title.real.copy(fontSize = 18.sp),
                color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
            )
            Spacer(Modifier.height(2.dp))
            // Case order matters: a full plan wins even if credits remain. The weighted average is
            // appended only when positive and is formatted with Locale.US, so 15.46 prints as
            // "15.5" with a point.
            Text(
                when {
                    pctInt >= 100 -> "¡Plan completo! \uD83C\uDF93"
                    restantes > 0 -> "Te faltan $restantes créditos" +
                        if (academico.ponderado > 0) " · ponderado ${"%.1f".format(Locale.US, academico.ponderado)}" else ""
                    else -> "Vas muy bien"
                },
                style = MewniType.INSTANCE.body.real.copy(fontSize = 13.sp),
                color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                maxLines = 1,
            )
            Spacer(Modifier.height(8.dp))
            // Barra lineal fina bajo el texto
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(Color(velo(0.08f).toULong()), SquircleShape(2f, 0f, 2, null)),
            ) {
                // Receives the Animatable itself and reads its value while drawing, so the bar
                // grows in step with the ring over the track painted by the Box background.
                Canvas(Modifier.fillMaxSize()) { drawLinearFill(primario, llenado, this) }
            }
        }
    }
}

/** Porcentaje en el centro del ring, leído del llenado animado. */
@Composable
private fun ContadorPorcentaje(llenado: Animatable<Float, AnimationVector1D>) {
    // Truncating keeps the counter from showing 100 before the fill has actually finished.
    val pct = (llenado.value * 100f).toInt()
    Row(verticalAlignment = Alignment.Bottom) {
        Text(
            pct.toString(),
            style = MewniType.INSTANCE.title.real.copy(fontSize = 20.sp, lineHeight = 22.sp),
            color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
        )
        Text(
            "%",
            style = MewniType.INSTANCE.label.real.copy(fontSize = 11.sp),
            color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
            modifier = Modifier.padding(start = 1.dp, bottom = 3.dp),
        )
    }
}

// ── Partes de canvas ──

/** Ring: pista tenue + barrido de progreso con brillo calmo. */
private fun drawProgressRing(fraccion: Float, claro: Boolean, primario: Color, scope: DrawScope) {
    // Inset is 3 dp plus half the stroke, so the track's outer edge sits 3 dp inside the canvas;
    // in the 76 dp box the arc diameter is 76 − 2·7.5 = 61 dp.
    val stroke = with(scope) { 9.dp.toPx() }
    val pad = with(scope) { 3.dp.toPx() } + stroke / 2f
    val arcSize = androidx.compose.ui.geometry.Size(
        scope.size.width - pad * 2,
        scope.size.height - pad * 2,
    )
    val topLeft = androidx.compose.ui.geometry.Offset(pad, pad)
    // Pista
    scope.drawArc(
        color = Color(velo(0.1f).toULong()),
        startAngle = -90f, sweepAngle = 360f, useCenter = false,
        topLeft = topLeft, size = arcSize, style = Stroke(stroke, cap = StrokeCap.Round),
    )
    // The sweep is in degrees, clockwise from 12 o'clock (−90°); for example, 0.25 gives 90°.
    // Sweeps of 0.5° or less are skipped, so zero progress draws no round-cap dot.
    val barrido = fraccion * 360f
    if (barrido > 0.5f) {
        // Brillo suave en dos capas con el color del tema, solo en modo oscuro.
        if (!claro) {
            // The wider, fainter glow layers are painted before the main arc, so the arc sits on
            // top of them.
            scope.drawArc(
                color = primario.copy(alpha = 0.18f),
                startAngle = -90f, sweepAngle = barrido, useCenter = false,
                topLeft = topLeft, size = arcSize,
                style = Stroke(stroke * 2.4f, cap = StrokeCap.Round),
            )
            scope.drawArc(
                color = primario.copy(alpha = 0.30f),
                startAngle = -90f, sweepAngle = barrido, useCenter = false,
                topLeft = topLeft, size = arcSize,
                style = Stroke(stroke * 1.6f, cap = StrokeCap.Round),
            )
        }
        // Arco principal
        scope.drawArc(
            brush = Brush.sweepGradient(
                listOf(primario.copy(alpha = 0.75f), primario, primario),
            ),
            startAngle = -90f, sweepAngle = barrido, useCenter = false,
            topLeft = topLeft, size = arcSize,
            style = Stroke(stroke, cap = StrokeCap.Round),
        )
    }
}

/** Barra lineal: relleno con gradiente suave. */
private fun drawLinearFill(primario: Color, llenado: Animatable<Float, AnimationVector1D>, scope: DrawScope) {
    // The default start and end span the whole canvas width, so a partial fill shows only the
    // fainter left part of the gradient.
    val brush = Brush.horizontalGradient(
        listOf(primario.copy(alpha = 0.6f), primario),
    )
    // The filled width is proportional to the animated value; for example, 0.4 on a 200 px bar
    // gives 80 px. A corner radius of half the height rounds the ends fully.
    val ancho = llenado.value * scope.size.width
    scope.drawRoundRect(
        brush = brush,
        size = androidx.compose.ui.geometry.Size(ancho, scope.size.height),
        cornerRadius = CornerRadius(scope.size.height / 2f),
    )
}
