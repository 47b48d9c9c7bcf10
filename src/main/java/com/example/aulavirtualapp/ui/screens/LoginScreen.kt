/*
 * Builds the login screen by reading the form and estado flows from AuthViewModel, turning estado
 * into a button state and an error text, and sending every user action back to a view model call:
 * typing, submitting, tapping a saved account, toggling the keep-session switch and confirming a
 * removal. The form sits in a scrollable column inside ZonaPulgar, which takes the primary button
 * as its own slot and hands back the padding applied to that column. While estado is Loading or
 * Success, a full-screen overlay swallows taps. A new error message triggers a haptic buzz and a
 * horizontal shake of the fields, driven by one shared Animatable. Private helpers draw the
 * saved-account avatar, scroll a focused field clear of the keyboard, and shrink the top margin
 * while the keyboard is open.
 */
package com.example.aulavirtualapp.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.R
import com.example.aulavirtualapp.ui.components.BotonPrincipal
import com.example.aulavirtualapp.ui.components.CampoStealth
import com.example.aulavirtualapp.ui.components.EstadoBoton
import com.example.aulavirtualapp.ui.components.MarcaApp
import com.example.aulavirtualapp.ui.components.OrbeMewni
import com.example.aulavirtualapp.ui.state.UiState
import com.example.aulavirtualapp.ui.theme.AulaTheme
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.ZonaPulgar
import com.example.aulavirtualapp.ui.theme.tactil
import com.example.aulavirtualapp.ui.theme.ModoTemaKt.velo
import com.example.aulavirtualapp.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.delay
import unnamed.k12

@Composable
fun LoginScreen(vm: AuthViewModel) {
    // Both flows are collected as Compose state, so each emission from the view model recomposes
    // the whole screen with the new form values and estado.
    val form by vm.form.collectAsState()
    val estado by vm.estado.collectAsState()
    val focusManager = LocalFocusManager.current
    val haptica = LocalHapticFeedback.current
    val primario = MaterialTheme.colorScheme.primary
    // Holds the username waiting for removal confirmation, and null means no dialog. A long press
    // sets it, and confirm, cancel or an outside dismissal clear it.
    var cuentaAQuitar by remember { mutableStateOf<String?>(null) }

    // Only Loading and Success change the button. Error, Offline and any other state leave it
    // NORMAL, so the user can press it again to retry.
    val estadoBoton = when (estado) {
        UiState.Loading    -> EstadoBoton.CARGANDO
        is UiState.Success -> EstadoBoton.EXITO
        else               -> EstadoBoton.NORMAL
    }

    // Error carries its own text and Offline gets a fixed message. Null hides the error row and
    // skips the shake effect below.
    val mensajeError = when (val e = estado) {
        is UiState.Error   -> e.mensaje
        is UiState.Offline -> "Sin conexión a internet. Revisa tu red e inténtalo de nuevo."
        else               -> null
    }

    // Sacudida háptica + visual ante el error.
    val sacudida = remember { Animatable(0f) }
    // Keyed on the message text, so the effect restarts only when the text changes. An identical
    // message emitted twice in a row does not replay the shake. If the text changes mid-shake, the
    // running effect is cancelled and a new one starts from the current offset.
    LaunchedEffect(mensajeError) {
        // When the error clears, nothing is animated. A completed run has already left the offset
        // at 0.
        if (mensajeError == null) return@LaunchedEffect
        haptica.performHapticFeedback(HapticFeedbackType.LongPress)
        // Each offset is a translationX in pixels. The amplitudes shrink (14, -12, 8, -5) and end
        // at 0, so the fields settle back in place. animateTo suspends until each step finishes,
        // so the steps run in sequence, and the very stiff spring keeps each one brief.
        for (desplazamiento in listOf(14f, -12f, 8f, -5f, 0f)) {
            sacudida.animateTo(desplazamiento, spring(stiffness = 10000f))
        }
    }

    // Zona del pulgar (abajo): el CTA principal, a alcance de una mano.
    ZonaPulgar(
        Modifier,
        {
            // Like the Done action on the password field, the button clears focus first, which
            // hides the keyboard, and then calls vm.ingresar().
            BotonPrincipal(
                texto = "Ingresar",
                onClick = {
                    focusManager.clearFocus()
                    vm.ingresar()
                },
                estado = estadoBoton,
                textoCargando = "Cifrando sesión…",
                textoExito = "Sesión protegida"
            )
        }
    ) { relleno ->
        Box(Modifier.fillMaxSize()) {
            // Status bar and IME padding come before verticalScroll, so they shrink the visible
            // viewport. relleno and the animated top margin come after it, so they become part of
            // the scrolled content.
            Column(
                Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .imePadding()
                    .verticalScroll(rememberScrollState())
                    .padding(relleno)
                    .padding(top = margenSuperiorLogin())
            ) {
                // Brand row with the mark and the name, placed above the greeting.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    MarcaApp(36.dp)
                    Spacer(Modifier.width(Espacio.INSTANCE.getS_D9Ej5fM().dp))
                    Text(
                        "Mewni",
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                Spacer(Modifier.height(Espacio.INSTANCE.getXl_D9Ej5fM().dp))
                Text(
                    "Bienvenido\nde vuelta.",
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.displaySmall
                )
                Spacer(Modifier.height(Espacio.INSTANCE.getXs_D9Ej5fM().dp))
                Text(
                    "Ingresa con tu usuario del SIGEUN. Tu contraseña se cifra en este teléfono.",
                    color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoSecundario,
                    style = MaterialTheme.typography.bodyMedium
                )

                // Cuentas guardadas: un toque para entrar, pulsación larga para quitar.
                if (form.cuentasGuardadas.isNotEmpty()) {
                    // The whole saved-accounts block is skipped when the list is empty, including
                    // its spacers.
                    Spacer(Modifier.height(Espacio.INSTANCE.getL_D9Ej5fM().dp))
                    Text(
                        "Cuentas guardadas",
                        color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoSecundario,
                        style = MaterialTheme.typography.labelLarge
                    )
                    Spacer(Modifier.height(Espacio.INSTANCE.getS_D9Ej5fM().dp))
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(Espacio.INSTANCE.getS_D9Ej5fM().dp)) {
                        // Each item is keyed by the username, so its identity follows the account
                        // when another account is removed. LazyRow keys must be unique, so
                        // cuentasGuardadas must not hold duplicates. A tap calls ingresarCon
                        // directly. A long press only sets cuentaAQuitar, and the actual removal
                        // waits for the dialog.
                        items(form.cuentasGuardadas, key = { it }) { u ->
                            CuentaGuardada(
                                usuario = u,
                                onEntrar = {
                                    haptica.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                    vm.ingresarCon(u)
                                },
                                onQuitar = {
                                    haptica.performHapticFeedback(HapticFeedbackType.LongPress)
                                    cuentaAQuitar = u
                                }
                            )
                        }
                    }
                }

                Spacer(Modifier.height(Espacio.INSTANCE.getL_D9Ej5fM().dp))

                // Sacudida visual al error: los campos se desplazan horizontalmente.
                Column(
                    Modifier.graphicsLayer { translationX = sacudida.value },
                    verticalArrangement = Arrangement.spacedBy(Espacio.INSTANCE.getS_D9Ej5fM().dp)
                ) {
                    // Positional arguments are value, change callback, label, icon, modifier and
                    // error. Both fields use visibleConTeclado, so whichever one gains focus is
                    // scrolled above the keyboard.
                    CampoStealth(
                        form.usuario,
                        vm::onUsuario,
                        "Usuario",
                        R.drawable.ic_persona,
                        Modifier.visibleConTeclado(),
                        form.errorUsuario
                    )
                    // The password field's Done key submits the same way as the main button,
                    // clearing focus before calling vm.ingresar().
                    CampoStealth(
                        form.clave,
                        vm::onClave,
                        "Contraseña",
                        R.drawable.ic_candado,
                        Modifier.visibleConTeclado(),
                        form.errorClave,
                        true,
                        imeAction = ImeAction.Done,
                        onListo = {
                            focusManager.clearFocus()
                            vm.ingresar()
                        }
                    )
                }

                Spacer(Modifier.height(Espacio.INSTANCE.getM_D9Ej5fM().dp))

                // Tapping anywhere on the row sends the negation of the current value. The Switch
                // sends its new value through the same onMantenerSesion, so both paths change one
                // field in the form.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .clickable { vm.onMantenerSesion(!form.mantenerSesion) }
                        .tactil()
                        .padding(vertical = Espacio.INSTANCE.getXs_D9Ej5fM().dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            "Mantener la sesión iniciada",
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleSmall
                        )
                        Text(
                            "Se renueva sola cada 4 horas",
                            color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoTerciario,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    Switch(
                        checked = form.mantenerSesion,
                        onCheckedChange = vm::onMantenerSesion,
                        colors = SwitchDefaults.colors(
                            checkedTrackColor = primario,
                            uncheckedTrackColor = MaterialTheme.colorScheme.surfaceContainerHighest
                        )
                    )
                }

                // During the exit fade mensajeError is already null, so the text shows the empty
                // fallback while it disappears. The Assertive live region makes screen readers
                // announce the error as soon as it appears.
                AnimatedVisibility(visible = mensajeError != null) {
                    Text(
                        mensajeError ?: "",
                        modifier = Modifier
                            .padding(top = Espacio.INSTANCE.getM_D9Ej5fM().dp)
                            .semantics { liveRegion = LiveRegionMode.Assertive },
                        color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).urgente,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }

    // Emitted after ZonaPulgar, so it is drawn after the form. It fades in over 220 ms for Loading
    // and stays up on Success, and fades out over 160 ms for any other state. The click handler
    // with no indication absorbs taps without showing a ripple.
    AnimatedVisibility(
        visible = estado == UiState.Loading || estado is UiState.Success,
        enter = fadeIn(tween(220)),
        exit = fadeOut(tween(160))
    ) {
        // El overlay consume los toques para que no lleguen al formulario de abajo.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color(Mewni.INSTANCE.getAbyss_0d7_KjU().toULong()).copy(alpha = 0.96f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                ),
            contentAlignment = Alignment.Center
        ) {
            // The heading switches to the ready text once estado becomes Success, while the
            // overlay is still visible.
            OrbeMewni(
                estado = if (estado is UiState.Success) "¡Listo! Abriendo tu aula…" else "Entrando a tu aula…",
                submensaje = "Tu contraseña se cifra en este teléfono 🔒"
            )
        }
    }

    // The dialog exists only while cuentaAQuitar is non-null. Confirm calls quitarCuenta with the
    // captured name and then clears the state. Cancel and an outside tap only clear it, leaving
    // the account stored.
    cuentaAQuitar?.let { cuenta ->
        AlertDialog(
            onDismissRequest = { cuentaAQuitar = null },
            confirmButton = {
                TextButton(onClick = {
                    vm.quitarCuenta(cuenta)
                    cuentaAQuitar = null
                }) { Text("Quitar") }
            },
            dismissButton = {
                TextButton(onClick = { cuentaAQuitar = null }) { Text("Cancelar") }
            },
            title = { Text("¿Quitar $cuenta?") },
            text = { Text("Se borrará de este teléfono.") },
            containerColor = MaterialTheme.colorScheme.surfaceContainerHighest
        )
    }
}

/** Avatar con la inicial de una cuenta guardada; toque entra, pulsación larga pide quitarla. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CuentaGuardada(usuario: String, onEntrar: () -> Unit, onQuitar: () -> Unit) {
    val primario = MaterialTheme.colorScheme.primary
    // combinedClickable sends a tap to onEntrar and a long press to onQuitar. onClickLabel gives
    // accessibility services a spoken description of the tap action.
    Column(
        Modifier
            .clip(RoundedCornerShape(18.dp))
            .combinedClickable(
                onClickLabel = "Entrar como $usuario",
                onLongClick = onQuitar,
                onClick = onEntrar
            )
            .padding(Espacio.INSTANCE.getXs_D9Ej5fM().dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Circle filled with a diagonal gradient of the primary color, fading from 50% to 15%
        // alpha, and edged with a one-dp border.
        Box(
            Modifier
                .size(52.dp)
                .clip(CircleShape)
                .background(
                    Brush.linearGradient(
                        listOf(primario.copy(alpha = 0.5f), primario.copy(alpha = 0.15f))
                    )
                )
                .border(1.dp, Color(velo(0.15f).toULong()), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // take(1) on an empty username yields an empty string, so the circle is then blank
            // rather than failing.
            Text(
                usuario.take(1).uppercase(),
                color = Color.White,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Spacer(Modifier.height(Espacio.INSTANCE.getXxs_D9Ej5fM().dp))
        // Shows only the last six characters. For example, "estudiante2024" is shown as "te2024",
        // and names of six characters or fewer appear whole.
        Text(
            usuario.takeLast(6),
            color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoSecundario,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/** Al enfocar el campo, lo desplaza a la vista con margen para que el teclado no lo tape. */
@OptIn(ExperimentalFoundationApi::class)
private fun Modifier.visibleConTeclado(): Modifier = composed {
    // Because the modifier is built inside composed, each field gets its own requester, focus flag
    // and measured size.
    val pedido = remember { BringIntoViewRequester() }
    var enfocado by remember { mutableStateOf(false) }
    var tam by remember { mutableStateOf(IntSize.Zero) }
    // The keyboard counts as open whenever the bottom IME inset is above zero pixels.
    val tecladoAbierto = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    // Restarts when focus changes or when the keyboard opens or closes, so a field focused before
    // the inset appears asks to be brought into view again once it does.
    LaunchedEffect(enfocado, tecladoAbierto) {
        if (!enfocado) return@LaunchedEffect
        // Espera a que el teclado empiece a abrirse.
        delay(120)
        val ancho = tam.width.toFloat()
        val alto = tam.height.toFloat()
        if (alto > 0f) {
            // The rectangle is relative to the field and widens the visible area beyond it. For a
            // field 100 px tall it spans y from -40 to 230, keeping 40 px above and 130 px below
            // the field on screen.
            pedido.bringIntoView(Rect(0f, -alto * 0.4f, ancho, 2.3f * alto))
        } else {
            // Before the first measurement the size is zero, so the request falls back to the
            // whole element.
            pedido.bringIntoView()
        }
    }
    // Records the latest size for the rectangle above, attaches the requester, and mirrors focus
    // into enfocado, which is what triggers the effect.
    onSizeChanged { tam = it }
        .bringIntoViewRequester(pedido)
        .onFocusChanged { enfocado = it.isFocused }
}

/** Margen superior animado: con el teclado abierto es chico para que el formulario quede a la vista. */
@Composable
private fun margenSuperiorLogin(): Dp {
    // Reading the IME inset here recomposes the margin whenever the keyboard opens or closes.
    val tecladoAbierto = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    // Animates with the default spring between the small spacing (keyboard open) and the
    // extra-large spacing (keyboard closed), so the form rises smoothly instead of jumping.
    val margen by animateDpAsState(if (tecladoAbierto) Espacio.INSTANCE.getS_D9Ej5fM().dp else Espacio.INSTANCE.getXxl_D9Ej5fM().dp)
    return margen
}
