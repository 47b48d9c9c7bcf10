package com.example.aulavirtualapp.ui.components

import android.graphics.PathMeasure
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.SquircleShape
import com.example.aulavirtualapp.ui.theme.glass
import com.example.aulavirtualapp.ui.theme.reducedMotion
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.delay

/**
 * The "every check lands" flourish: a neon disc springs up behind the check, a ring
 * of sparkle dots fans outward and fades, and the check stroke traces itself on top.
 * Plays once per mount. Reduced motion shows the finished check statically, no sparkles.
 */
@Composable
fun CheckBurst(
    modifier: Modifier = Modifier,
) {
    val reduced = reducedMotion()
    // Under reduced motion every animatable starts at 1 and the effects return early, so the first
    // frame is already the finished check.
    val burst = remember { Animatable(if (reduced) 1f else 0f) }
    val pop = remember { Animatable(if (reduced) 1f else 0.4f) }
    val trazo = remember { Animatable(if (reduced) 1f else 0f) }

    // The three effects run concurrently, each staggered by its own delay: the disc springs at 0
    // ms, the check traces from 90 to 470 ms, and the sparkles run from 260 to 880 ms.
    LaunchedEffect(Unit) {
        if (!reduced) {
            pop.animateTo(1f, spring(dampingRatio = 0.45f, stiffness = 1500f))
        }
    }
    LaunchedEffect(Unit) {
        if (reduced) return@LaunchedEffect
        delay(90L)
        trazo.animateTo(1f, tween(380, easing = FastOutSlowInEasing))
    }
    LaunchedEffect(Unit) {
        if (reduced) return@LaunchedEffect
        delay(260L)
        burst.animateTo(1f, tween(620, easing = FastOutSlowInEasing))
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val c = center
            val radius = minOf(size.width, size.height) / 2f

            // Backing disc: springs up to full size behind the check.
            drawCircle(
                Color(Mewni.INSTANCE.getNeon_0d7_KjU().toULong()),
                radius = pop.value * (0.78f * radius),
                center = c,
            )

            // Sparkles fanning outward, shrinking and fading as the burst runs.
            val b = burst.value
            // The open range skips the dots before the burst starts and once it finishes, so
            // reduced motion, where burst is already 1, never draws sparkles.
            if (b in 0.001f..0.999f) {
                // Dots travel from 0.8 to 1.7 radii out; at b = 0.5 they sit 1.25 radii from the
                // centre, outside the 0.78-radius disc.
                val travelled = (b * 0.9f + 0.8f) * radius
                repeat(ExitoBurstDots) { i ->
                    val fade = 1f - b
                    // Even spacing; with 10 dots they sit 36 degrees apart.
                    val angle = i.toFloat() / ExitoBurstDots * 2f * PI.toFloat()
                    // The 0.5 floor keeps the dot radius positive as fade nears zero.
                    drawCircle(
                        Color(Mewni.INSTANCE.getNeon_0d7_KjU().toULong()).copy(alpha = fade),
                        radius = fade * radius * 0.12f + 0.5f,
                        center = Offset(
                            c.x + travelled * cos(angle),
                            c.y + travelled * sin(angle),
                        ),
                    )
                }
            }

            // The check — its stroke draws on up to the trazo fraction.
            val path = Path().apply {
                // The check points scale with the radius, so it fits any square the canvas is
                // given.
                moveTo(c.x - radius * 0.32f, c.y + radius * 0.02f)
                lineTo(c.x - radius * 0.08f, c.y + radius * 0.26f)
                lineTo(c.x + radius * 0.36f, c.y - radius * 0.24f)
            }
            // Extract the path's prefix at the trazo fraction.
            val measure = PathMeasure().apply { setPath(path.asAndroidPath(), false) }
            val partial = Path()
            // At trazo 0 the segment is empty and nothing is drawn; at 1 it is the whole check.
            measure.getSegment(0f, trazo.value * measure.length, partial.asAndroidPath(), true)
            drawPath(
                partial,
                color = Color(Mewni.INSTANCE.getOnNeon_0d7_KjU().toULong()),
                style = Stroke(
                    width = radius * 0.16f,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                ),
            )
        }
    }
}

private const val ExitoBurstDots = 10

/**
 * The success *heads-up* — a glass pill that slides in from above its host. It plays a
 * [CheckBurst] and a haptic tick as it shows, and calls [onFin] after a ~2.2 s hold so the
 * host drops it from composition. Always Neon-keyed.
 */
@Composable
fun ExitoToast(
    visible: Boolean,
    title: String,
    body: String?,
    onFin: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically(
            animationSpec = spring(dampingRatio = 0.6f, stiffness = 400f),
            initialOffsetY = { -it },
        ) + scaleIn(
            initialScale = 0.85f,
        ) + fadeIn(),
        exit = slideOutVertically(
            animationSpec = tween(220),
            targetOffsetY = { -it / 2 },
        ) + scaleOut(targetScale = 0.9f) + fadeOut(animationSpec = tween(180)),
    ) {
        val haptics = LocalHapticFeedback.current
        // Runs only while the toast is composed; on each show it buzzes, then calls [onFin] after the hold.
        LaunchedEffect(Unit) {
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            // The 2.2 s hold is counted from when the content enters composition, so it includes
            // the enter animation.
            delay(2200L)
            onFin()
        }

        val pillShape = SquircleShape(Mewni.INSTANCE.getRadiusPill_D9Ej5fM(), 0f, 2, null)
        Row(
            modifier = Modifier
                .glass(pillShape, color = Color(Mewni.INSTANCE.getNeon_0d7_KjU().toULong()).copy(alpha = 0.35f), blurRadius = 24.dp)
                .padding(start = 10.dp, top = 10.dp, end = 20.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // At 40 dp the radius is 20 dp, so the disc ends at about 15.6 dp.
            CheckBurst(modifier = Modifier.size(40.dp))
            Column {
                Text(
                    text = title,
                    style = MewniType.INSTANCE.title.real,
                    color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                )
                // With a null body the pill shows the title alone.
                if (body != null) {
                    Text(
                        text = body,
                        style = MewniType.INSTANCE.body.real,
                        color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
