package com.example.aulavirtualapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

// Lanza la observación de notas, materiales, anuncios y clases, y luego
// recoge las actividades combinadas con el reloj y el filtro de tipo.
internal suspend inline fun MainActivity.observarReloj(scope: CoroutineScope, reloj: Flow<Long>) {
    // Each flow gets its own launch because collect suspends until the flow ends; collected one
    // after another, the later flows would never start.
    scope.launch {
        app.db.notasDao().notas().collect { notasUi.actualizar(it) }
    }

    // Materiales
    scope.launch {
        app.db.materialesDao().todos().collect { materialesUi.actualizar(it) }
    }

    // Anuncios: guarda la lista y cambia el icono de la campana en la toolbar.
    scope.launch {
        app.db.notasDao().anuncios().collect { items ->
            anuncios = items
            val tieneNoLeidos = items.any { !it.leido }
            val tieneAnuncios = items.isNotEmpty()
            // campana con punto cuando hay no leídos, sin punto cuando todos
            // están leídos, campana sola cuando no hay anuncios
            val icono = when {
                !tieneAnuncios -> R.drawable.ic_campana
                tieneNoLeidos -> R.drawable.ic_campana_punto
                else -> R.drawable.ic_campana
            }
            // findItem returns null when the menu lacks this item, and then the icon stays as it
            // is.
            toolbar.menu.findItem(R.id.accion_anuncios)?.setIcon(icono)
        }
    }


    // Clases: refresca el horario, la card de clase y los cuadros del día.
    scope.launch {
        app.db.claseDao().todas().collect { todas ->
            clases = todas
            horario.actualizar(todas)
            actualizarCardClase()
            // el hero se reevalúa en cuanto llegan o cambian las clases
            actualizarHero(System.currentTimeMillis(), emptyList())
            actualizarSemana(System.currentTimeMillis())
            actualizarHueco(System.currentTimeMillis())
        }
    }

    // Actividades combinadas con el reloj y el filtro de tipo activo.
    combine(app.db.actividadDao().todas(), reloj, filtro) { items, ahora, id ->
        Triple(items, ahora, id)
    }.collect { (todas, ahora, filtroActivo) ->
        // Vigente = ni entregada ni con el límite ya cumplido.
        vigentes = todas.filter { !it.entregada && it.limiteMillis > ahora }
        // An empty list still counts as data once a sync has run.
        hayDatos = todas.isNotEmpty() || Ajustes(this@observarReloj).ultimaSync > 0
        // A null filter shows every current activity.
        val visibles = filtroActivo?.let { id ->
            vigentes.filter { it.tipoId == id }
        } ?: vigentes

        val filas = construirFilas(visibles, ahora)

        // The layout animation runs only once, on the first non-empty list, after the diff is
        // applied.
        filasAdapter.submitList(filas) {
            if (!listaAnimada && filas.isNotEmpty()) {
                listaAnimada = true
                recycler.scheduleLayoutAnimation()
            }
            // Rebinds every row even when the diff sees no change, so time-based text follows each
            // clock tick.
            filasAdapter.notifyItemRangeChanged(0, filasAdapter.itemCount)
        }

        // Revisa atrasos para los logros con todas las actividades, no solo
        // las vigentes.
        Logros.revisarAtrasos(this@observarReloj, todas, ahora)
        actualizarHero(ahora, todas)
        actualizarSemana(ahora)
        actualizarHueco(ahora)
        actualizarChips()
        calendario.actualizar(vigentes)
        horario.tic()
        actualizarCardClase()

        // ---- estados de pantalla ----
        actualizarVacio(visibles.isEmpty())
        actualizarSubtitulo()
    }
}
