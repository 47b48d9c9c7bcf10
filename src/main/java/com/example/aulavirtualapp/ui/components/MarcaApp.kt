package com.example.aulavirtualapp.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.k12

/** MarcaApp as Kotlin callers write it: the app's mark of FirmaKt, [tamano] on a side. */
@Composable
fun MarcaApp(tamano: Dp = 28.dp, modifier: Modifier = Modifier) {
    FirmaKt.MarcaApp__orJrPs(tamano.value, unnamed.Modifier(modifier), k12.a(currentComposer), 0, 0)
}
