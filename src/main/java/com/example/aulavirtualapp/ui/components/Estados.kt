/*
 * Shared placeholders for lists and screens: a centered empty state, a section header with an
 * optional count on the right, and an animated offline strip. Spacing comes from the Espacio scale
 * (Xs, M, L, XL), and secondary text takes textoSecundario from AulaTheme's extended colors.
 * BannerOffline draws no content of its own; it hands a prebuilt lambda to AnimatedVisibility.
 */
package com.example.aulavirtualapp.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.R
import com.example.aulavirtualapp.ui.theme.AulaTheme
import com.example.aulavirtualapp.ui.theme.Espacio
import unnamed.k12

/**
 * Estado vacío de una lista o pantalla: el [icono] en un círculo (o la mascota con su [emocion]),
 * el [titulo] y el [mensaje] centrados, y debajo la [accion] si hay una.
 */
@Composable
fun EstadoVacio(
    titulo: String,
    mensaje: String,
    modifier: Modifier = Modifier,
    icono: Int = R.drawable.ic_lista,
    accion: (@Composable () -> Unit)? = null,
    emocion: EmocionMascota? = null,
) {
    // Fills the width and centers its children, with L horizontal and XL vertical padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Espacio.INSTANCE.getL_D9Ej5fM().dp, vertical = Espacio.INSTANCE.getXl_D9Ej5fM().dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // emocion wins over icono: when both are given, the mascot is drawn and the icon is
        // ignored.
        if (emocion != null) {
            MascotaM(emocion)
        } else {
            // A 64dp disc of primary at 12% alpha behind a 30dp icon in full primary.
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painterResource(icono),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
        }
        // The vertical rhythm is an M gap below the graphic, an Xs gap between title and message,
        // and an L gap before the action.
        Spacer(Modifier.height(Espacio.INSTANCE.getM_D9Ej5fM().dp))
        Text(
            titulo,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(Modifier.height(Espacio.INSTANCE.getXs_D9Ej5fM().dp))
        // The message takes the secondary text color, while the title above uses onSurface.
        Text(
            mensaje,
            color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoSecundario,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The L spacer is added only together with the action, so a plain empty state ends right
        // at the message.
        if (accion != null) {
            Spacer(Modifier.height(Espacio.INSTANCE.getL_D9Ej5fM().dp))
            accion()
        }
    }
}

/**
 * Título de una sección de lista: el [titulo] y, a su derecha, el [subtitulo] (un conteo) si lo hay.
 */
@Composable
fun TituloSeccion(
    titulo: String,
    modifier: Modifier = Modifier,
    subtitulo: String? = null,
) {
    // A full-width row with Xs vertical padding and its children centered vertically.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Espacio.INSTANCE.getXs_D9Ej5fM().dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title take the leftover width, which pins subtitulo to the right
        // edge; a long title wraps instead of pushing the count out.
        Text(
            titulo,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleMedium,
        )
        // With a null subtitulo, the title spans the whole row.
        if (subtitulo != null) {
            Text(
                subtitulo,
                color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoSecundario,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/**
 * Aviso de sin conexión: mientras [visible], la franja que dice que se muestra lo último guardado
 * (el bloque de ComposableSingletons$EstadosKt).
 */
@Composable
fun BannerOffline(visible: Boolean) {
    // AnimatedVisibility uses its default enter and exit, so the banner fades and expands in when
    // visible turns true and shrinks and fades out when it turns false. The lambda is invoked
    // inside that animated scope.
    val banner = `ComposableSingletons$EstadosKt`.INSTANCE.sinConexionBannerLambda
    AnimatedVisibility(visible) { banner.invoke(this, currentComposer, 0) }
}
