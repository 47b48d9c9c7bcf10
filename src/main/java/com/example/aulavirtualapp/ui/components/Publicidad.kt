/*
 * Renders one sponsored card picked from a list of ads and reports its impression and taps through
 * callbacks supplied by the caller. RanuraPublicidad wraps indice around the list to choose the ad
 * and calls onVisto for each new pair of ad id and screen name. It lays out an initial badge, the
 * title, an advertiser line, a chevron and an optional description. Taps pass the same ad and
 * screen to onClick, but only when the ad has a link.
 */
package com.example.aulavirtualapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.R
import com.example.aulavirtualapp.domain.model.B2BAd
import com.example.aulavirtualapp.ui.theme.AulaTheme
import com.example.aulavirtualapp.ui.theme.Espacio
import unnamed.k12

/**
 * Ranura de publicidad.
 *
 * Si [anuncios] viene vacío, NO se pinta nada. Registra impresión al mostrarse.
 */
@Composable
fun RanuraPublicidad(
    anuncios: List<B2BAd>,
    indice: Int,
    pantalla: String,
    onVisto: (B2BAd, String) -> Unit,
    onClick: (B2BAd, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning early also keeps the modulo below from dividing by zero. For a non-empty list of
    // three ads, an indice of -1 selects the third ad and 4 selects the second.
    if (anuncios.isEmpty()) return
    // Índice circular, también para valores negativos.
    val ad = anuncios[indice.mod(anuncios.size)]

    // Keyed on the ad id and screen, so recompositions with the same pair do not report again. A
    // new index that yields a different ad does report again.
    LaunchedEffect(ad.id, pantalla) { onVisto(ad, pantalla) }

    val extendidos = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surfaceContainer)
            .clickable(enabled = ad.enlace != null) { onClick(ad, pantalla) }
            .padding(Espacio.INSTANCE.getM_D9Ej5fM().dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                contentAlignment = androidx.compose.ui.Alignment.Center,
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.secondaryContainer),
            ) {
                // Shows the first character of the trimmed advertiser name in upper case, so "
                // acme" shows "A". A blank name falls back to a dot.
                Text(
                    text = ad.anunciante.trim()
                        .take(1)
                        .uppercase().ifEmpty { "·" },
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                )
            }
            Spacer(Modifier.width(Espacio.INSTANCE.getS_D9Ej5fM().dp))
            // The weight lets the text column take the remaining width, which keeps the chevron at
            // the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = ad.titulo,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleSmall,
                )
                Text(
                    text = "${ad.anunciante} · Patrocinado",
                    color = extendidos.textoTerciario,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The chevron marks the card as tappable, so it appears only when the click modifier
            // above is enabled.
            if (ad.enlace != null) {
                Icon(
                    painter = painterResource(R.drawable.ic_siguiente),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = extendidos.textoTerciario,
                )
            }
        }
        // When there is no description, both the spacer and the text are skipped, so no empty gap
        // is left under the header row.
        ad.descripcion?.let { cuerpo ->
            Spacer(Modifier.height(Espacio.INSTANCE.getXs_D9Ej5fM().dp))
            Text(
                text = cuerpo,
                color = extendidos.textoSecundario,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
