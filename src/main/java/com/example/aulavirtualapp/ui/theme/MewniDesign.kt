package com.example.aulavirtualapp.ui.theme

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.R

/** Familia de titular: Jakarta (medium, semibold, bold y extrabold). */
val MewniFuenteDisplay = FontFamily(
    Font(R.font.jakarta_medium, FontWeight.Medium),
    Font(R.font.jakarta_semibold, FontWeight.SemiBold),
    Font(R.font.jakarta_bold, FontWeight.Bold),
    Font(R.font.jakarta_extrabold, FontWeight.ExtraBold),
)

/** Familia de UI: Inter (regular, medium, semibold y bold). */
val MewniFuenteUi = FontFamily(
    Font(R.font.inter_regular, FontWeight.Normal),
    Font(R.font.inter_medium, FontWeight.Medium),
    Font(R.font.inter_semibold, FontWeight.SemiBold),
    Font(R.font.inter_bold, FontWeight.Bold),
)

/** Superficie de vidrio para capas flotantes: sombra, recorte con la forma, relleno de
 *  tinta con un degradado encima y borde de 1dp en degradado vertical. */
fun Modifier.glass(
    shape: Shape = SquircleShape(Mewni.INSTANCE.getRadiusL_D9Ej5fM(), 0f, 2, null),
    border: Brush = if (ModoTema.INSTANCE.claro) Brush.verticalGradient(
        listOf(Color(0x00FFFFFF), Color(0x05000000))
    ) else Brush.verticalGradient(
        listOf(Color(0x14FFFFFF), Color(0x08FFFFFF))
    ),
    color: Color = Color.Unspecified, // color de la sombra
    blurRadius: Dp = 18.dp
): Modifier {
    // En modo claro la sombra se reduce y, sin color propio, usa un tono oscuro translúcido.
    val blur = if (ModoTema.INSTANCE.claro) blurRadius * 0.45f else blurRadius
    // The dark tones are used only in light mode when no color is given. Otherwise the passed
    // color, Unspecified included, goes to both shadows. With the default 18dp, light mode blurs
    // 8.1dp.
    val sombraAmbiente = if (ModoTema.INSTANCE.claro && color == Color.Unspecified) Color(0x33203028) else color
    val sombraFoco = if (ModoTema.INSTANCE.claro && color == Color.Unspecified) Color(0x55203028) else color
    // The shadow comes before clip and uses clip = false, so it spreads outside the shape. The
    // later clip trims both backgrounds and the stroke to the shape. The `border` brush is painted
    // as a fill over ink, while the 1dp stroke always uses the glassStroke colors.
    return this
        .shadow(
            elevation = blur,
            shape = shape,
            clip = false,
            ambientColor = sombraAmbiente,
            spotColor = sombraFoco,
        )
        .clip(shape)
        .background(Color(Mewni.INSTANCE.getInk_0d7_KjU().toULong()))
        .background(border)
        .border(
            width = 1.dp,
            brush = Brush.verticalGradient(listOf(Color(Mewni.INSTANCE.getGlassStrokeTop_0d7_KjU().toULong()), Color(Mewni.INSTANCE.getGlassStrokeBottom_0d7_KjU().toULong()))),
            shape = shape
        )
}

// ─────────────────────────────────────────────────────────────────────────
// Movimiento reducido + micro-animaciones.

/** true si el sistema tiene la escala de animaciones a 0 (animaciones desactivadas). */
@Composable
fun reducedMotion(): Boolean {
    // remember has no key, so the setting is read once each time this enters composition. A change
    // made while it is shown is not seen. A missing setting reads as 1f, which means not reduced.
    val context = androidx.compose.ui.platform.LocalContext.current
    return remember {
        android.provider.Settings.Global.getFloat(
            context.contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE,
            1f
        ) == 0f
    }
}

/** Squish de presión: escala a 0.96× con un spring mientras se pulsa y gestiona el clic
 *  sin indicación visual. */
fun Modifier.squish(onClick: () -> Unit): Modifier = composed {
    // composed gives each use site its own interaction source and animation state.
    val fuente = remember { MutableInteractionSource() }
    val presionado by fuente.collectIsPressedAsState()
    val escala by animateFloatAsState(
        targetValue = if (presionado) 0.96f else 1f,
        animationSpec = spring(
            dampingRatio = 0.5f,
            stiffness = 1500f,
        ),
        label = "squish"
    )
    // The scale changes only drawing, not layout size, so neighbours do not shift while pressed.
    this
        .graphicsLayer { scaleX = escala; scaleY = escala }
        .clickable(interactionSource = fuente, indication = null, onClick = onClick)
}
