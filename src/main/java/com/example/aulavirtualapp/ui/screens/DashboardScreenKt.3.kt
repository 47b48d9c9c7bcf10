package com.example.aulavirtualapp.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.aulavirtualapp.R
import com.example.aulavirtualapp.domain.model.EstadoSync
import com.example.aulavirtualapp.ui.components.OrbeMewni
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.SquircleShape
import com.example.aulavirtualapp.ui.theme.glass
import com.example.aulavirtualapp.ui.theme.squish
import com.example.aulavirtualapp.ui.viewmodel.DashboardData
import com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel

private val BORDE = Espacio.borde

/**
 * Estado de carga inicial: el orbe muestra la fase de la sincronización y, cuando se conoce,
 * la fracción de cursos ya revisados.
 */
@Composable
private fun CargaInicial(model: DashboardViewModel) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val sync by model.estadoSync.collectAsStateWithLifecycle()
    val (fase, progreso) = when {
        // Both conditions hold here, so a zero total never reaches the division below. An EnCurso
        // with zero total falls through to the next branch.
        sync is EstadoSync.EnCurso && (sync as EstadoSync.EnCurso).cursosTotal > 0 -> {
            // A delegated `by` property cannot be smart-cast, so the explicit casts are needed.
            val s = sync as EstadoSync.EnCurso
            val txt = if (s.cursosListos >= s.cursosTotal) "Ordenando tus tareas…"
                      else "Revisando tus cursos ${s.cursosListos} de ${s.cursosTotal}"
            // For example, 3 of 12 courses gives 0.25. At 12 of 12 the text changes to sorting
            // while the fraction stays 1.
            txt to s.cursosListos.toFloat() / s.cursosTotal
        }
        // In progress with no known course count, a small fixed fraction is passed instead of
        // zero.
        sync is EstadoSync.EnCurso -> "Conectando con tu aula…" to 0.04f
        else -> "Preparando todo…" to null
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        OrbeMewni(
            fase,
            Modifier.padding(horizontal = BORDE),
            "La primera vez tarda un poquito. Después, todo abre al instante.",
            progreso
        )
    }
}

/** Esqueleto de carga: bloques de relleno mientras llegan los datos. */
@Composable
private fun CargaInicialEsqueleto() {
    LazyColumn(
        contentPadding = PaddingValues(start = BORDE, top = Espacio.s, end = BORDE, bottom = Espacio.xl)
    ) {
        item { SkeletonBloque(); Spacer(Modifier.height(14.dp)) }
        items(4) {
            SkeletonBloque(alto = 96.dp)
            Spacer(Modifier.height(10.dp))
        }
    }
}

@Composable
private fun Bento(
    data: DashboardData,
    entero: Long,
    onAbrirTarea: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        Row {
            Column(Modifier.weight(1f)) {
                Etiqueta("RACHA")
                Spacer(Modifier.weight(1f))
                Row(verticalAlignment = Alignment.Bottom) {
                    Text(data.racha.toString(), color = Mewni.textHi, style = MewniType.display)
                    Text(
                        if (data.racha == 1) " día 🔥" else " días 🔥",
                        modifier = Modifier.padding(bottom = 6.dp),
                        color = Mewni.textMid,
                        style = MewniType.body
                    )
                }
            }
        }
        Row {
            Column(Modifier.weight(1f)) {
                Etiqueta("SEMANA")
                Spacer(Modifier.weight(1f))
                AnilloSemana(
                    data.entregadasSemana,
                    data.totalSemana,
                    Modifier.size(100.dp).align(Alignment.CenterHorizontally)
                )
                Spacer(Modifier.weight(1f))
            }
            Column(Modifier.weight(1f)) {
                Etiqueta("EN COLA")
                Spacer(Modifier.height(8.dp))
                // Las siguientes tres pendientes, sin contar la primera.
                val cola = data.pendientes.drop(1).take(3)
                // With zero or one pending task the queue is empty, because the first task is
                // always dropped.
                if (cola.isEmpty()) {
                    Spacer(Modifier.weight(1f))
                    Text(
                        "Nada más en la fila ✨", style = MewniType.body,
                        color = Mewni.textMid
                    )
                    Spacer(Modifier.weight(1f))
                } else {
                    // The click lambda is remembered per task and callback, so it stays the same
                    // instance across recompositions until either changes.
                    cola.forEach { tarea ->
                        val onAbrir = remember(onAbrirTarea, tarea) {
                            { onAbrirTarea(tarea.id) }
                        }
                        FilaCola(tarea, entero, onAbrir)
                    }
                }
            }
        }
    }
}

@Composable
private fun BotonBuscar(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(44.dp)
            .glass(shape = SquircleShape(15.dp), blur = 6.dp)
            .squish(onClick)
            .semantics { contentDescription = "Buscar" },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painterResource(R.drawable.ic_buscar),
            contentDescription = null,
            modifier = Modifier.size(21.dp),
            tint = Mewni.textHi
        )
    }
}

/** Campanita de anuncios, con un punto cuando hay anuncios sin leer. */
@Composable
private fun Campana(sinLeer: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(44.dp)
            .glass(shape = SquircleShape(16.dp), blur = 6.dp)
            .squish(onClick)
            .semantics {
                // The unread count goes into the description because the dot below is only visual.
                contentDescription = if (sinLeer > 0) "Anuncios, $sinLeer sin leer" else "Anuncios"
            },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painterResource(R.drawable.ic_campana),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = Mewni.textHi
        )
        // The dot is shown only for a positive count. Zero or negative values show the plain bell.
        if (sinLeer > 0) {
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(10.dp)
                    .size(9.dp)
                    .clip(SquircleShape(5.dp))
                    .background(Mewni.hot)
            )
        }
    }
}
