package com.example.aulavirtualapp.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import unnamed.k12
import unnamed.l02

/** AulaTheme as Kotlin callers write it: the theme of ThemeKt with the Stealth accent around [content]. */
@Composable
fun AulaTheme(content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val contenido = remember(content) {
        val real = content as (Any?, Any?) -> Any?
        l02 { c, cambios -> real(c, cambios) }
    }
    ThemeKt.AulaTheme_3J_VO9M(0L, contenido, k12.a(currentComposer), 0, 1)
}
