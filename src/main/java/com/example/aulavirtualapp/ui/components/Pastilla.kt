/*
 * A one-line status pill: short text in color, over a 15%-alpha fill of that same color.
 */
package com.example.aulavirtualapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Pastilla de estado: un texto corto en [color] sobre el mismo color translúcido. */
@Composable
fun Pastilla(texto: String, color: Color) {
    // The order clip, background, padding makes the translucent fill take the rounded 12dp shape
    // and extend under the 10dp by 4dp padding.
    Text(
        text = texto,
        style = MaterialTheme.typography.labelSmall,
        color = color,
        maxLines = 1,
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color.copy(alpha = 0.15f))
            .padding(horizontal = 10.dp, vertical = 4.dp)
    )
}
