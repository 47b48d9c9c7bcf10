package com.example.aulavirtualapp.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import unnamed.je3
import unnamed.jx3
import unnamed.k12
import unnamed.n02

/**
 * GlassSurface as Kotlin callers write it: the surface of GlassKt around [content]. What a caller
 * leaves out takes GlassKt's own default (its default mask); the shape is always GlassKt's.
 */
@Composable
fun GlassSurface(
    modifier: Modifier = Modifier,
    tinte: Color = Color.Unspecified,
    padding: PaddingValues? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val contenido = remember(content) { n02.de(content) }
    val omitidos = 2 or (if (tinte.isSpecified) 0 else 4) or (if (padding == null) 8 else 0)
    GlassKt.GlassSurface_T042LqI(
        je3(modifier),
        null,
        tinte.value.toLong(),
        padding?.let { jx3(it) },
        contenido,
        k12.a(currentComposer),
        0,
        omitidos,
    )
}
