/*
 * Three stateless Material 3 buttons that read their colors from the theme. BotonPrincipal and
 * BotonSecundario share the same build: at least 52dp tall, 16dp rounded corners, and a Row that
 * spaces an optional 18dp glyph 10dp before a titleSmall label. BotonPrincipal takes an
 * EstadoBoton from its caller, and that one value picks both the glyph and the label. BotonIcono
 * instead draws a 44dp circular Box that is clickable.
 */
package com.example.aulavirtualapp.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.R

/**
 * El botón de la acción principal: acento del tema, esquinas suaves y 52dp de alto.
 * Con [estado] CARGANDO muestra un indicador y [textoCargando]; con EXITO, el check y [textoExito].
 * Solo en NORMAL el toque llega a [onClick].
 */
@Composable
fun BotonPrincipal(
    texto: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    estado: EstadoBoton = EstadoBoton.NORMAL,
    textoCargando: String = texto,
    textoExito: String = texto,
) {
    // The scheme is read once so the container, the spinner and the label all draw from the same
    // primary/onPrimary pair.
    val colores = MaterialTheme.colorScheme
    // No enabled flag is passed, so the button stays enabled in every state. In CARGANDO or EXITO
    // a tap still shows the ripple, but the lambda drops it before it reaches onClick, and the
    // colors never switch to the disabled ones.
    Button(
        onClick = { if (estado == EstadoBoton.NORMAL) onClick() },
        modifier = modifier.heightIn(min = 52.dp),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colores.primary,
            contentColor = colores.onPrimary,
        ),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            when (estado) {
                // The spinner matches onPrimary and the 18dp size of the check icon, so swapping
                // the glyph between states keeps the row the same height.
                EstadoBoton.CARGANDO -> CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = colores.onPrimary,
                    strokeWidth = 2.dp,
                )
                // contentDescription is null because the label beside the icon already says the
                // result. The icon keeps the button's content color (onPrimary).
                EstadoBoton.EXITO -> Icon(
                    painterResource(R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                // NORMAL emits nothing, so the Row holds only the Text and spacedBy adds no
                // leading gap.
                EstadoBoton.NORMAL -> Unit
            }
            // textoCargando and textoExito default to texto. A caller that passes only texto keeps
            // the same wording and sees just the glyph change.
            Text(
                when (estado) {
                    EstadoBoton.CARGANDO -> textoCargando
                    EstadoBoton.EXITO -> textoExito
                    EstadoBoton.NORMAL -> texto
                },
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}

/**
 * El botón de una acción secundaria: borde del tema sobre fondo transparente, las mismas esquinas
 * y alto que [BotonPrincipal], con un [icono] opcional delante del texto.
 */
@Composable
fun BotonSecundario(
    texto: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes icono: Int? = null,
) {
    val colores = MaterialTheme.colorScheme
    // Unlike BotonPrincipal there is no state here, so every tap goes straight to onClick.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = 52.dp),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = colores.onSurface),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null icono leaves only the Text in the Row, with no 10dp gap in front of it.
            if (icono != null) {
                Icon(painterResource(icono), contentDescription = null, modifier = Modifier.size(18.dp))
            }
            Text(texto, style = MaterialTheme.typography.titleSmall)
        }
    }
}

/** Botón redondo de solo ícono; [descripcion] es lo que lee el lector de pantalla. */
@Composable
fun BotonIcono(
    @DrawableRes recurso: Int,
    descripcion: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tinte: Color = MaterialTheme.colorScheme.onSurface,
    fondo: Color = MaterialTheme.colorScheme.surfaceContainerHigh,
) {
    // clip comes before background and clickable, so both the fill and the ripple stay inside the
    // circle. Role.Button makes accessibility services announce the Box as a button.
    Box(
        modifier = modifier
            .size(44.dp)
            .clip(CircleShape)
            .background(fondo)
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // A 22dp glyph centered in the 44dp circle. tinte and fondo default to onSurface over
        // surfaceContainerHigh.
        Icon(painterResource(recurso), contentDescription = descripcion, tint = tinte, modifier = Modifier.size(22.dp))
    }
}
