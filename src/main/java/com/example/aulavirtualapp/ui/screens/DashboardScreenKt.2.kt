package com.example.aulavirtualapp.ui.screens

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.Avisos
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.ui.components.ColoresMascota
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.ModoTema
import com.example.aulavirtualapp.ui.viewmodel.DashboardData

/**
 * Botón del avatar con su menú desplegable: prueba de notificación, modo claro/oscuro,
 * accesos de perfil y edición del apodo. Cada opción cierra el menú antes de actuar.
 */
@Composable
private fun AvatarMenu(
    nombre: String,
    onAbrirPerfil: () -> Unit,
    onAbrirExportar: () -> Unit,
    onEntradaChecklist: () -> Unit,
    apodo: String,
    onGuardarApodo: (String) -> Unit,
    onAbrirHallazgo: () -> Unit = {},
    onAbrirAjustes: () -> Unit = {},
    onCerrarSesion: () -> Unit,
) {
    val context = LocalContext.current
    var menuAbierto by remember { mutableStateOf(false) }
    var editandoApodo by remember { mutableStateOf(false) }
    // A blank name hides the Checklist entry, so onEntradaChecklist can only run when the name has
    // visible text.
    val conChecklist = nombre.isNotBlank()

    Box {
        IconButton(
            onClick = { menuAbierto = true },
            modifier = Modifier.semantics { contentDescription = "Perfil y opciones" },
        ) {
            // An empty name gives an empty label here, because take(1) returns "" and no fallback
            // letter is shown.
            Text(nombre.take(1).uppercase())
        }
        DropdownMenu(
            expanded = menuAbierto,
            onDismissRequest = { menuAbierto = false },
        ) {
            DropdownMenuItem(
                text = { Text("Probar notificación ahora") },
                onClick = {
                    menuAbierto = false
                    if (!Avisos.mostrarPrueba(context)) {
                        Toast.makeText(
                            context,
                            "Activa las notificaciones de Mewni en los ajustes del teléfono",
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                },
                leadingIcon = { Icon(Icons.Filled.Notifications, contentDescription = null) },
            )
            // La etiqueta ofrece el modo contrario al actual.
            val claro = ModoTema.claro
            // claro is read while the menu is composed, so the label shows the mode the tap will
            // switch to, not the current one.
            DropdownMenuItem(
                text = {
                    Text(if (claro) "\ud83c\udf19  Modo oscuro" else "\u2600\ufe0f  Modo claro")
                },
                onClick = {
                    menuAbierto = false
                    ModoTema.alternar(context)
                },
            )
            DropdownMenuItem(
                text = { Text("Perfil y opciones") },
                onClick = { menuAbierto = false; onAbrirPerfil() },
            )
            DropdownMenuItem(
                text = { Text("Centro de crecimiento") },
                onClick = { menuAbierto = false; onAbrirExportar() },
            )
            DropdownMenuItem(
                text = { Text("Cambiar apodo") },
                onClick = { menuAbierto = false; editandoApodo = true },
                leadingIcon = { Icon(Icons.Filled.Edit, contentDescription = null) },
            )
            if (conChecklist) {
                DropdownMenuItem(
                    text = { Text("Checklist") },
                    onClick = { menuAbierto = false; onEntradaChecklist() },
                    leadingIcon = { Icon(Icons.Filled.Star, contentDescription = null) },
                )
            }
            DropdownMenuItem(
                text = { Text("Hallazgos") },
                onClick = { menuAbierto = false; onAbrirHallazgo() },
                leadingIcon = { Icon(Icons.Filled.Info, contentDescription = null) },
            )
            DropdownMenuItem(
                text = { Text("Ajustes") },
                onClick = { menuAbierto = false; onAbrirAjustes() },
                leadingIcon = { Icon(Icons.Filled.Settings, contentDescription = null) },
            )
            DropdownMenuItem(
                text = { Text("Cerrar sesión", color = ColoresMascota.alarma) },
                onClick = { menuAbierto = false; onCerrarSesion() },
                leadingIcon = { Icon(Icons.AutoMirrored.Filled.ExitToApp, contentDescription = null) },
            )
        }
    }

    // The dialog sits outside the Box, so closing the menu does not remove it. "Cambiar apodo"
    // closes the menu and sets this flag in the same click, so only the dialog stays on screen.
    if (editandoApodo) {
        DialogoApodo(
            apodo,
            { nuevo ->
                onGuardarApodo(nuevo)
                // The new nickname is handed over before the flag is cleared. Cancelling only
                // clears the flag and never calls onGuardarApodo.
                editandoApodo = false
            },
            { editandoApodo = false },
        )
    }
}

/**
 * Pestaña Inicio en rejilla: entrega destacada y columna de contadores arriba,
 * la próxima clase en medio y dos celdas abajo.
 */
@Composable
private fun Bento(
    data: DashboardData,
    acento: Color,
    onAbrirTarea: (Tarea) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(GAP)) {
        Row(
            modifier = Modifier.fillMaxWidth().height(216.dp),
            horizontalArrangement = Arrangement.spacedBy(GAP),
        ) {
            // With no pending tasks this passes null. The same first task is also listed again in
            // the TAREAS cell.
            HeroEntrega(
                data.pendientes.firstOrNull(),
                acento,
                onAbrirTarea,
                Modifier.weight(1.35f).fillMaxHeight(),
            )
            // Weights 1.35 to 1 give the featured delivery about 57% of the row width left after
            // GAP, and the counters about 43%.
            Column(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(GAP),
            ) {
                // Both counter cells weigh 1f, so each gets half of the 216dp column minus one
                // GAP.
                Celda(Modifier.weight(1f).fillMaxWidth()) {
                    Etiqueta("URGENTES")
                    Spacer(Modifier.weight(1f))
                    // The count turns to the alarm colour as soon as there is at least one urgent
                    // task. Zero keeps the normal text colour.
                    Text(
                        data.urgentes.toString(),
                        color = if (data.urgentes > 0) ColoresMascota.alarma else Mewni.textHi,
                        style = MewniType.display,
                    )
                }
                Celda(
                    Modifier.weight(1f).fillMaxWidth(),
                    if (data.racha > 0) Mewni.warm.copy(alpha = 0.2f) else Color.Transparent,
                ) {
                    Etiqueta("RACHA")
                    Spacer(Modifier.weight(1f))
                    Text(data.racha.toString(), color = Mewni.textHi, style = MewniType.display)
                }
            }
        }
        ClaseCard(data.proximaClase, acento, Modifier.fillMaxWidth().height(124.dp))
        // The weights mirror the top row in reverse, 1 to 1.35, so the wider cell ends up on the
        // right here.
        Row(
            modifier = Modifier.fillMaxWidth().height(196.dp),
            horizontalArrangement = Arrangement.spacedBy(GAP),
        ) {
            Celda(Modifier.weight(1f).fillMaxHeight()) {
                Etiqueta("PENDIENTES")
                Spacer(Modifier.weight(1f))
                // This counts the whole pending list, including the task already featured above.
                Text(data.pendientes.size.toString(), color = Mewni.textHi, style = MewniType.display)
            }
            Celda(Modifier.weight(1.35f).fillMaxHeight()) {
                Etiqueta("TAREAS", acento)
                // Every pending task is listed, each cut to one line with an ellipsis, inside the
                // fixed 196dp row.
                data.pendientes.forEach { tarea ->
                    Text(
                        tarea.titulo,
                        color = Mewni.textHi,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.clickable { onAbrirTarea(tarea) },
                    )
                }
            }
        }
    }
}
