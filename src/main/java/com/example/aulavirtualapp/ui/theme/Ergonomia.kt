package com.example.aulavirtualapp.ui.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** La zona del pulgar Mewni: franja inferior para la navegación principal y las acciones
 *  que se operan con el pulgar. El contenido recibe un relleno que deja sitio a la zona,
 *  y una capa de degradado funde el tránsito con el fondo. */
@Composable
fun ZonaPulgar(
    modifier: Modifier = Modifier,
    zonaPulgar: (@Composable ColumnScope.() -> Unit)? = null,
    contenido: @Composable (PaddingValues) -> Unit,
) {
    // Later children of the Box draw on top, so the thumb zone overlays the content instead of
    // pushing it up.
    Box(modifier = modifier.fillMaxSize()) {
        // The extra Espacio.zonaPulgar bottom padding is added only when a zone is shown, so the
        // last items can scroll clear of it.
        contenido(
            PaddingValues(
                start = Espacio.borde,
                end = Espacio.borde,
                bottom = if (zonaPulgar != null) Espacio.l + Espacio.zonaPulgar else Espacio.l,
            )
        )
        zonaPulgar?.let {
            // degradadoInferior comes before the insets and padding, so its fill also covers the
            // navigation bar and keyboard area.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .degradadoInferior()
                    .navigationBarsPadding()
                    .imePadding()
                    .padding(horizontal = Espacio.borde, vertical = Espacio.m),
                verticalArrangement = Arrangement.spacedBy(Espacio.xs),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) { it() }
        }
    }
}

/** Degradado que funde el contenido recorrible en el fondo por encima de la zona del
 *  pulgar (efecto "Stealth"): se dibuja sobre el borde superior, rellena el fondo y
 *  después dibuja el contenido. */
fun Modifier.degradadoInferior(altura: Dp = 40.dp): Modifier = this.drawWithContent {
    // The fade is drawn at negative Y, above the node's own bounds. At 40dp and density 2.5 it
    // spans y = -100px to 0, from transparent to opaque.
    val px = altura.toPx()
    drawRect(
        brush = Brush.verticalGradient(
            colors = listOf(Stealth.fondo.copy(alpha = 0f), Stealth.fondo),
            startY = -px,
            endY = 0f,
        ),
        topLeft = Offset(0f, -px),
        size = Size(size.width, px),
    )
    // This opaque fill must come before drawContent or it would cover the children. It hides
    // content scrolled beneath the zone.
    drawRect(color = Stealth.fondo)
    drawContent()
}

/** Margen superior que cede el espacio a la barra de estado del sistema, para las pantallas
 *  que se dibujan a borde completo. */
fun Modifier.margenSuperior(): Modifier = this.statusBarsPadding()

/** Superficie táctil mínima accesible para elementos interactivos. */
fun Modifier.tactil(): Modifier = this.minimumInteractiveComponentSize()
