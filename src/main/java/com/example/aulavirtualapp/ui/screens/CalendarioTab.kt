/*
 * Shows a month calendar grid and, below it, the tasks of the selected day, all in one scrolling
 * column. State comes from the ui flow of CalendarioViewModel and is collected only while the
 * lifecycle is active. Header buttons and day taps call back into that view model, and the state
 * it then emits recomposes both the grid and the list. Task cards send their open and deliver
 * actions to TareasViewModel by task id. Celda draws one day: an animated selected fill, an
 * outline for today and a dot coloured by the nearest pending due date.
 */
package com.example.aulavirtualapp.ui.screens

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.aulavirtualapp.Formato
import com.example.aulavirtualapp.R
import com.example.aulavirtualapp.ui.components.BotonIcono
import com.example.aulavirtualapp.ui.components.EntradaMascota
import com.example.aulavirtualapp.ui.components.GlassSurface
import com.example.aulavirtualapp.ui.components.MascotaDice
import com.example.aulavirtualapp.ui.components.TaskCard
import com.example.aulavirtualapp.ui.components.TituloSeccion
import com.example.aulavirtualapp.ui.components.colorUrgencia
import com.example.aulavirtualapp.ui.theme.AulaTheme
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.viewmodel.CalendarioViewModel
import com.example.aulavirtualapp.ui.viewmodel.DiaCalendario
import com.example.aulavirtualapp.ui.viewmodel.TareasViewModel
import unnamed.k12

/** L M X J V S D (lunes primero). */
private val SEMANA = listOf("L", "M", "X", "J", "V", "S", "D")

/**
 * Calendario del mes con cabecera de navegación y, debajo, la lista de tareas del día seleccionado.
 */
@Composable
fun CalendarioTab(
    viewModel: CalendarioViewModel,
    tareasVm: TareasViewModel,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen does not react to state changes while it is in the background.
    val estado by viewModel.ui.collectAsStateWithLifecycle()
    val haptic = LocalHapticFeedback.current
    // Copied into a plain local because a property delegated with `by` cannot be smart-cast, and
    // the non-null branch below reads ui inside item lambdas.
    val ui = estado
    // The two item bodies that capture nothing are the Java ComposableSingletons of this file.
    val singletons = `ComposableSingletons$CalendarioTabKt`.INSTANCE

    // Every item key in this list must be unique, so a task id equal to one of the fixed keys
    // ("cabecera", "mes", "titulo-dia", "vacio") would break the list.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = Espacio.INSTANCE.getBorde_D9Ej5fM().dp, top = Espacio.INSTANCE.getS_D9Ej5fM().dp, end = Espacio.INSTANCE.getBorde_D9Ej5fM().dp, bottom = Espacio.INSTANCE.getXl_D9Ej5fM().dp),
    ) {
        // The header is emitted even while ui is null, and then shows the fallback title
        // "Calendario".
        item("cabecera") {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = ui?.titulo ?: "Calendario",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.headlineMedium,
                )
                // Month navigation and the jump to today are handled entirely in the view model;
                // this screen only redraws whatever state it emits next.
                BotonIcono(recurso = R.drawable.ic_anterior, descripcion = "Mes anterior", onClick = viewModel::mesAnterior, fondo = Color.Transparent)
                BotonIcono(recurso = R.drawable.ic_calendario, descripcion = "Ir a hoy", onClick = viewModel::hoy, fondo = Color.Transparent)
                BotonIcono(recurso = R.drawable.ic_siguiente, descripcion = "Mes siguiente", onClick = viewModel::mesSiguiente, fondo = Color.Transparent)
            }
            MascotaDice(
                text = "Tu mes, sin sorpresas. Toca un día para ver qué vence 🗓️",
                modifier = Modifier.padding(top = Espacio.INSTANCE.getXs_D9Ej5fM().dp),
                frases = listOf(
                    "Los puntitos marcan los días con entregas 🔴🟡🟢",
                    "Desliza una tarea a la derecha para marcarla como entregada ✅",
                    "Toca el calendario de arriba para volver a hoy 📍",
                ),
                entrada = EntradaMascota.PARACAIDAS,
            )
            Spacer(Modifier.height(Espacio.INSTANCE.getM_D9Ej5fM().dp))
        }
        // While there is no state yet, only an unkeyed placeholder item follows the header.
        if (ui == null) {
            item { singletons.`getLambda$1890635103$app`().invoke(this, currentComposer, 0) }
        } else {
            item("mes") {
                GlassSurface(modifier = Modifier.fillMaxWidth(), padding = PaddingValues(all = Espacio.INSTANCE.getS_D9Ej5fM().dp)) {
                    Column {
                        Row(Modifier.fillMaxWidth()) {
                            // The weekday labels start on Monday, so the order of ui.dias must
                            // start each week on Monday too, or the columns would be mislabelled.
                            SEMANA.forEach { dia ->
                                Text(
                                    text = dia,
                                    modifier = Modifier.weight(1f),
                                    color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoTerciario,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                        Spacer(Modifier.height(Espacio.INSTANCE.getXs_D9Ej5fM().dp))
                        // chunked(7) cuts the flat day list into week rows, so 35 days give 5 full
                        // rows. If the size is not a multiple of 7, the last row has fewer cells,
                        // and their equal weights stretch them across the full width.
                        ui.dias.chunked(7).forEach { semana ->
                            Row(Modifier.fillMaxWidth()) {
                                // Each week row gets equal 1f weights, so every cell takes a
                                // seventh of the width.
                                semana.forEach { d ->
                                    Celda(
                                        dia = d,
                                        seleccionado = d.inicioMillis == ui.seleccionado,
                                        modifier = Modifier.weight(1f),
                                        onClick = {
                                            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                            viewModel.elegir(d.inicioMillis)
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }
            item("titulo-dia") {
                // substringBeforeLast cuts the formatted text at its last space and drops
                // everything after it. If there is no space, the whole string is kept. A blank
                // result falls back to "Día".
                val tituloDia = Formato.cuando(ui.seleccionado).substringBeforeLast(' ').ifBlank { "Día" }
                // The count appears as a subtitle only when it is positive; zero becomes null, so
                // no subtitle is shown.
                TituloSeccion(tituloDia, subtitulo = ui.delDia.size.takeIf { it > 0 }?.toString())
            }
            if (ui.delDia.isEmpty()) {
                // Only the empty-day item is keyed here, so it animates apart from the task items.
                item("vacio") { singletons.`getLambda$1481445435$app`().invoke(this, currentComposer, 0) }
            } else {
                val dayTasks = ui.delDia
                // Tasks are keyed by id, so animateItem can follow each card as the day's list
                // changes.
                items(dayTasks, key = { tarea -> tarea.id }) { tarea ->
                    val onOpen: () -> Unit = remember(tareasVm, tarea) { { tareasVm.abrirDetalle(tarea.id) } }
                    val entregar: () -> Unit = remember(tareasVm, tarea) { { tareasVm.marcarEntregada(tarea.id) } }
                    TaskCard(
                        tarea,
                        onClick = onOpen,
                        onEntregada = entregar,
                        modifier = Modifier.animateItem().padding(vertical = Espacio.INSTANCE.getXxs_D9Ej5fM().dp),
                    )
                }
            }
        }
    }
}

/**
 * Draws one day cell and reports taps through onClick. The fill animates to primary when the cell
 * is selected, and today gets an outline only while it is not selected. The number fades for days
 * outside the shown month. A 5dp dot takes the urgency colour of the pending task with the
 * earliest limiteMillis, or stays transparent when nothing is pending. Delivered tasks count
 * neither for the dot nor for the accessibility text.
 */
@Composable
private fun Celda(dia: DiaCalendario, seleccionado: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // Read once so the animated fill and the today outline use the same colour.
    val primario = MaterialTheme.colorScheme.primary
    // The fill animates between primary and transparent each time the selection moves onto or off
    // this day.
    val fondo by animateColorAsState(
        targetValue = if (seleccionado) primario else Color.Transparent,
        label = "celda",
    )
    // Delivered tasks are dropped here, so a day whose tasks are all delivered shows no dot and
    // reports 0 pendientes.
    val pendientes = dia.tareas.filter { !it.entregada }
    // La urgencia del punto es la de la entrega pendiente más próxima.
    val urgente = pendientes.minByOrNull { it.limiteMillis }?.urgencia
    // aspectRatio(0.9f) makes the height equal to the width divided by 0.9, so cells are slightly
    // taller than wide. clip comes before background and clickable so both the fill and the ripple
    // follow the rounded corners.
    Column(
        modifier = modifier
            .aspectRatio(0.9f)
            .padding(2.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(fondo)
            .then(
                if (dia.esHoy && !seleccionado) {
                    // Only unselected today cells get the outline, because a selected cell is
                    // already marked by its primary fill.
                    Modifier.border(1.dp, primario.copy(alpha = 0.6f), RoundedCornerShape(12.dp))
                } else {
                    Modifier
                },
            )
            .clickable(onClick = onClick)
            .semantics {
                // "Día 11, 2 pendientes"
                stateDescription = "Día ${dia.numero}, ${pendientes.size} pendientes"
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = dia.numero.toString(),
            color = when {
                seleccionado -> MaterialTheme.colorScheme.onPrimary
                // Days outside the shown month use tertiary text colour at half alpha, so they
                // read as filler around the month.
                !dia.delMes -> AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoTerciario.copy(alpha = 0.5f)
                else -> MaterialTheme.colorScheme.onSurface
            },
            style = MaterialTheme.typography.labelLarge,
        )
        Spacer(Modifier.height(3.dp))
        Box(
            modifier = Modifier
                .size(5.dp)
                .clip(CircleShape)
                .background(
                    when {
                        // With nothing pending the dot is transparent, but the Box still takes
                        // 5dp, so day numbers stay at the same height in every cell.
                        urgente == null -> Color.Transparent
                        // On a selected cell the dot switches to onPrimary so it stays visible
                        // against the primary fill.
                        seleccionado -> MaterialTheme.colorScheme.onPrimary
                        else -> colorUrgencia(urgente)
                    },
                ),
        )
    }
}
