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
import androidx.compose.ui.graphics.Color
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
                start = Espacio.INSTANCE.getBorde_D9Ej5fM().dp,
                end = Espacio.INSTANCE.getBorde_D9Ej5fM().dp,
                bottom = if (zonaPulgar != null) Espacio.INSTANCE.getL_D9Ej5fM().dp + Espacio.INSTANCE.getZonaPulgar_D9Ej5fM().dp else Espacio.INSTANCE.getL_D9Ej5fM().dp,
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
                    .padding(horizontal = Espacio.INSTANCE.getBorde_D9Ej5fM().dp, vertical = Espacio.INSTANCE.getM_D9Ej5fM().dp),
                verticalArrangement = Arrangement.spacedBy(Espacio.INSTANCE.getXs_D9Ej5fM().dp),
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
            colors = listOf(Color(Stealth.INSTANCE.getFondo_0d7_KjU().toULong()).copy(alpha = 0f), Color(Stealth.INSTANCE.getFondo_0d7_KjU().toULong())),
            startY = -px,
            endY = 0f,
        ),
        topLeft = Offset(0f, -px),
        size = Size(size.width, px),
    )
    // This opaque fill must come before drawContent or it would cover the children. It hides
    // content scrolled beneath the zone.
    drawRect(color = Color(Stealth.INSTANCE.getFondo_0d7_KjU().toULong()))
    drawContent()
}

/** Margen superior que cede el espacio a la barra de estado del sistema, para las pantallas
 *  que se dibujan a borde completo. */
fun Modifier.margenSuperior(): Modifier = this.statusBarsPadding()

/** Superficie táctil mínima accesible para elementos interactivos. */
fun Modifier.tactil(): Modifier = this.minimumInteractiveComponentSize()
