/*
 * The welcome screen shows the legal texts in a LazyColumn inside ZonaPulgar, with a single
 * primary button in the thumb slot. Pressing the button calls viewModel.continuar and raises
 * hojaPrivacidad, which shows PrivacidadSheet. When the sheet's callback runs, the flag is lowered
 * first and onContinuar is called after. The flag is saveable, so an open sheet stays open across
 * a configuration change.
 */
package com.example.aulavirtualapp.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.ui.components.BotonPrincipal
import com.example.aulavirtualapp.ui.theme.AulaTheme
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.theme.ZonaPulgar
import com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel
import unnamed.LazyItemScope
import unnamed.k12
import unnamed.vz1

/**
 * Bienvenida: muestra los Términos y la Política de Privacidad vigentes ([LegalTextos]). Al
 * continuar se registra la aceptación y se abre la hoja de privacidad en modo bienvenida; al
 * cerrarla se sigue a [onContinuar].
 */
@Composable
fun BienvenidaScreen(
    viewModel: BienvenidaViewModel,
    privacidadViewModel: PrivacidadViewModel,
    onContinuar: () -> Unit,
) {
    // Because this is rememberSaveable, a rotation after pressing Continuar brings the sheet back
    // without calling continuar again.
    var hojaPrivacidad by rememberSaveable { mutableStateOf(false) }
    // The trailing list item's content is fetched once and reused on every recomposition.
    val espacio = remember { `ComposableSingletons$BienvenidaScreenKt`.INSTANCE.`getLambda$1026099132$app`() }
    // One margin from Espacio's borde value, shared by every text item so all blocks line up.
    val margen = Espacio.INSTANCE.getBorde_D9Ej5fM().dp
    // Built from LegalTextos.VERSION and LegalTextos.VIGENCIA, and shown as the first line of the
    // list.
    val version = "Versión ${LegalTextos.VERSION} · vigente desde el ${LegalTextos.VIGENCIA}"

    // The relleno that ZonaPulgar passes to contenido becomes the list's contentPadding.
    ZonaPulgar(
        zonaPulgar = {
            BotonPrincipal(
                texto = "Continuar a Mewni",
                onClick = {
                    viewModel.continuar()
                    hojaPrivacidad = true
                },
            )
        },
        contenido = { relleno ->
            LazyColumn(Modifier.testTag("bienvenida_textos"), contentPadding = relleno) {
                // The first item puts a margen spacer above the version line, drawn in the
                // secondary text color.
                item {
                    Spacer(Modifier.height(margen))
                    Text(
                        version,
                        Modifier.padding(horizontal = margen),
                        color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoSecundario,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                item { Titulo("Términos de Servicio", margen) }
                // Each Seccion of TERMINOS becomes its own lazy item, and the same goes for
                // PRIVACIDAD below.
                items(LegalTextos.TERMINOS) { SeccionLegal(it, margen) }
                item { Titulo("Política de Privacidad", margen) }
                items(LegalTextos.PRIVACIDAD) { SeccionLegal(it, margen) }
                // The last item draws the trailing content fetched above.
                item { espacio.invoke(LazyItemScope(this), currentComposer, 0) }
            }
        },
    )

    // The sheet stays in the composition only while the flag is true.
    if (hojaPrivacidad) {
        PrivacidadSheetKt.PrivacidadSheet(
            vz1 {
                // The flag is cleared before onContinuar runs, so the sheet leaves the composition
                // in the same step that moves on.
                hojaPrivacidad = false
                onContinuar()
            },
            privacidadViewModel,
            true,
            k12.a(currentComposer),
            0,
            0,
        )
    }
}

/**
 * Padding on start, top and end but not bottom; the first section below brings its own 12dp top
 * gap.
 */
@Composable
private fun Titulo(texto: String, margen: androidx.compose.ui.unit.Dp) {
    Text(
        texto,
        Modifier.padding(start = margen, top = margen, end = margen),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.titleMedium,
    )
}

@Composable
private fun SeccionLegal(seccion: LegalTextos.Seccion, margen: androidx.compose.ui.unit.Dp) {
    Text(
        seccion.titulo,
        Modifier.padding(start = margen, top = 12.dp, end = margen),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.labelLarge,
    )
    // The body has no top padding, so it sits right under its section title.
    Text(
        seccion.cuerpo,
        Modifier.padding(horizontal = margen),
        color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoSecundario,
        style = MaterialTheme.typography.bodyMedium,
    )
}
