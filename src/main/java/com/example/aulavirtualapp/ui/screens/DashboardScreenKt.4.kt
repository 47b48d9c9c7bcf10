package com.example.aulavirtualapp.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.ui.components.EmocionMascota
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.viewmodel.DashboardData
import com.example.aulavirtualapp.ui.viewmodel.FiltroTareas
import com.example.aulavirtualapp.ui.viewmodel.ListaTareas
import kotlinx.coroutines.delay

internal val BORDE = Espacio.borde

@Composable
private fun Contenido(
    data: DashboardData,
    tareas: ListaTareas?,
    filtro: FiltroTareas,
    pestana: Int,
    onFiltroChange: (FiltroTareas) -> Unit,
    onAbrirTarea: (String) -> Unit,
    onCompletarTarea: (String) -> Unit,
    onPestanaChange: (Int) -> Unit,
    onNotificaciones: () -> Unit,
    onPerfil: () -> Unit,
    onAjustes: () -> Unit,
    onCalendario: () -> Unit,
    onBuscar: (String) -> Unit = {},
    onPomodoro: () -> Unit = {},
    onWellness: () -> Unit = {},
    mascota: EmocionMascota = EmocionMascota.NORMAL,
    onMascota: () -> Unit = {},
    onComentarios: () -> Unit = {},
    onRacha: () -> Unit = {},
    onLogros: () -> Unit = {},
    publicidad: @Composable () -> Unit
) {
    // A null task list shows the same empty state as an empty one.
    val lista = tareas?.tareas ?: emptyList()
    // This is read again on every recomposition and is not remembered.
    val ahora = System.currentTimeMillis()
    var expandida by rememberSaveable { mutableStateOf(false) }
    // entrada is saveable, so once it is false it stays false after recreation.
    var entrada by rememberSaveable { mutableStateOf(true) }

    // Ends the entry animation once the first 1.6 s have passed.
    LaunchedEffect(Unit) {
        delay(1600)
        entrada = false
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = Espacio.S, bottom = 104.dp)
    ) {
        item(key = "header") {
            Header(
                data, pestana, onPestanaChange, onNotificaciones, onPerfil, onAjustes, onCalendario,
                Modifier.padding(horizontal = BORDE), onBuscar, onPomodoro, onWellness, mascota, onMascota,
                onComentarios, entrada, onRacha, onLogros
            )
        }
        item(key = "bento") {
            Bento(data, ahora, onAbrirTarea, entrada)
        }
        item(key = "titulo-pendientes") {
            TituloPendientes(expandida, { expandida = it }, tareas, filtro, onFiltroChange)
        }
        if (lista.isEmpty()) {
            item(key = "vacio") {
                EstadoVacio(filtro)
            }
            // The ad block still appears when there are no tasks.
            item(key = "publicidad") {
                publicidad()
            }
        } else {
            // The first three tasks go above the ad block, the rest below it.
            val min = minOf(3, lista.size)
            val primeras = lista.take(min)
            // Task ids are keys in the same LazyColumn as the fixed keys, so they must be unique
            // and must not match any of the fixed keys.
            itemsIndexed(primeras, key = { _, tarea -> tarea.id }) { index, tarea ->
                TareaItem(tarea, expandida, onCompletarTarea, onAbrirTarea, entrada, index)
            }
            item(key = "publicidad") {
                publicidad()
            }
            // With five tasks, take(3) puts three above the ad and drop(3) leaves two below it.
            // With two tasks, two go above and nothing follows the ad.
            val restantes = lista.drop(min)
            // These rows get no entrada or index argument, unlike the first three.
            items(restantes, key = { tarea -> tarea.id }) { tarea ->
                TareaItem(tarea, expandida, onCompletarTarea, onAbrirTarea)
            }
        }
        item(key = "comentarios") {
            Comentarios(onComentarios)
        }
    }
}
