/*
 * Shows the launch splash, where the app mark, name and a tagline fade in over half a second. When
 * the view model's destination is a blocking state, it replaces the tagline with a
 * required-version notice and offers an update button. The destination flows from SplashViewModel
 * into the composition, and a cast to Destino.Bloqueo chooses between the normal and blocked
 * content. The update URL is passed out through onActualizar, so the caller decides how to open
 * it.
 */
package com.example.aulavirtualapp.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.aulavirtualapp.ui.components.BotonPrincipal
import com.example.aulavirtualapp.ui.components.MarcaApp
import com.example.aulavirtualapp.ui.theme.AulaTheme
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.theme.ZonaPulgar
import com.example.aulavirtualapp.ui.viewmodel.SplashViewModel
import unnamed.k12

/**
 * Splash con la marca. Cuando hay una actualización obligatoria, muestra un
 * mensaje y un botón para actualizar.
 */
@Composable
fun SplashScreen(
    model: SplashViewModel,
    onActualizar: (url: String) -> Unit,
) {
    // Collected with lifecycle awareness, so the screen recomposes whenever the view model emits a
    // new destination.
    val destino by model.destino.collectAsStateWithLifecycle()
    // The as? cast yields null for any destination other than Bloqueo; every blocked-only element
    // below depends on this value being non-null.
    val bloqueo = destino as? SplashViewModel.Destino.Bloqueo

    // Pequeña aparición al entrar.
    val aparicion = remember { Animatable(0f) }
    // Keyed on Unit, so the fade from 0 to 1 runs once on entering composition and does not
    // restart when the destination changes.
    LaunchedEffect(Unit) { aparicion.animateTo(1f, tween(durationMillis = 500)) }

    // A Bloqueo whose url is null still shows the required-version notice, but no update button.
    val url = bloqueo?.info?.url

    ZonaPulgar(
        zonaPulgar = if (url != null) {
            { BotonPrincipal(texto = "Actualizar ahora", onClick = { onActualizar(url) }) }
        } else {
            // Null leaves the thumb zone empty, as in the normal splash.
            null
        },
        contenido = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Alpha is read inside the graphicsLayer block, so the fade changes the whole
                // column's opacity as the animation advances.
                Column(
                    modifier = Modifier
                        .padding(horizontal = Espacio.INSTANCE.getL_D9Ej5fM().dp)
                        .graphicsLayer { alpha = aparicion.value },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    MarcaApp(tamano = 64.dp)
                    Spacer(Modifier.height(Espacio.INSTANCE.getL_D9Ej5fM().dp))
                    Text(
                        "Mewni",
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.displaySmall,
                    )
                    Spacer(Modifier.height(Espacio.INSTANCE.getXs_D9Ej5fM().dp))
                    // For example, a required version of 3.2 makes this line read "Hay una versión
                    // nueva obligatoria (3.2)."
                    Text(
                        text = if (bloqueo != null) {
                            "Hay una versión nueva obligatoria (${bloqueo.info.versionRequerida})."
                        } else {
                            "Tus entregas, siempre a tiempo."
                        },
                        color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoSecundario,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // The extra message and its spacer appear only in the blocked state, and only
                    // when mensaje is non-null.
                    bloqueo?.info?.mensaje?.let {
                        Spacer(Modifier.height(Espacio.INSTANCE.getS_D9Ej5fM().dp))
                        Text(
                            it,
                            color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoTerciario,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        },
    )
}
