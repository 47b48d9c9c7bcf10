/*
 * Renders the timetable tab from the state that HorarioViewModel publishes through its ui flow,
 * where a null value means loading. Each recomposition derives the day's class blocks, whether a
 * class is in progress, and a mascot message from that state. Tapping a day letter calls
 * model.elegirDia, and the selection shows up only when the view model emits new state. The list
 * draws class blocks with FilaClase and free gaps between classes with FilaLibre; both use the
 * same 52 dp left column so they line up.
 */
package com.example.aulavirtualapp.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.example.aulavirtualapp.Horario
import com.example.aulavirtualapp.R
import com.example.aulavirtualapp.core.compartir.HorarioImagen
import com.example.aulavirtualapp.ui.components.EmocionMascota
import com.example.aulavirtualapp.ui.components.EntradaMascota
import com.example.aulavirtualapp.ui.components.EstadoVacio
import com.example.aulavirtualapp.ui.components.ListaEsqueleto
import com.example.aulavirtualapp.ui.components.MascotaDice
import com.example.aulavirtualapp.ui.components.Pastilla
import com.example.aulavirtualapp.ui.theme.AulaTheme
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.theme.tactil
import com.example.aulavirtualapp.ui.viewmodel.BloqueHorario
import com.example.aulavirtualapp.ui.viewmodel.HorarioViewModel
import unnamed.k12

import kotlinx.coroutines.launch

/**
 * Each day number from 1 to 7 is paired with its one-letter label. The numbers are compared with
 * ui.dia and looked up in diasConClase, so they must use the same 1 = Monday numbering.
 */
private val DIAS = listOf(1 to "L", 2 to "M", 3 to "X", 4 to "J", 5 to "V", 6 to "S", 7 to "D")
/**
 * Index 0 is an empty placeholder so a day number from 1 to 7 can index the array directly. For
 * example, dia = 3 gives "Miércoles". A dia outside 0..7 would throw an out-of-bounds exception
 * wherever this array is indexed.
 */
private val NOMBRES = listOf("", "Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo")

/**
 * Horario del día: cabecera con opción de compartir, mascota, selector de días y
 * la lista de clases y tiempos libres (o esqueleto de carga / estado vacío).
 */
@Composable
fun HorarioTab(model: HorarioViewModel) {
    // Collecting the flow makes every new state from the view model trigger recomposition. Null is
    // treated as "still loading" by every branch below.
    val estado by model.ui.collectAsState()
    val haptic = LocalHapticFeedback.current
    // The value is copied into a plain local because Kotlin cannot smart-cast a delegated `by`
    // property. The null checks below narrow `ui` only because it is an ordinary val.
    val ui = estado

    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        val ctxH = LocalContext.current
        // The scope is tied to this composition, so a share job still running when the tab leaves
        // the screen is cancelled.
        val scope = rememberCoroutineScope()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Espacio.INSTANCE.getBorde_D9Ej5fM().dp, top = Espacio.INSTANCE.getS_D9Ej5fM().dp, end = Espacio.INSTANCE.getBorde_D9Ej5fM().dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "Horario",
                Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.headlineMedium
            )
            // The share button appears only when the whole schedule has at least one class. While
            // loading, the null state counts as 0, so the button stays hidden.
            if ((ui?.totalClases ?: 0) > 0) {
                Text(
                    "Compartir 📤",
                    Modifier
                        .clip(RoundedCornerShape(999.dp))
                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f))
                        .clickable {
                            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            // Los errores al generar o compartir la imagen se ignoran.
                            scope.launch { runCatching { HorarioImagen.compartir(ctxH) } }
                        }
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

        // Only class blocks are kept and free gaps are dropped. The count and the in-progress
        // lookup below therefore ignore free time. A null state gives an empty list.
        val clases = ui?.bloques?.filterIsInstance<BloqueHorario.DeClase>() ?: emptyList()
        val enCurso = clases.firstOrNull { it.enCurso }
        // Lowercased for use inside sentences, so dia = 5 gives "viernes".
        val nombreDia = ui?.let { NOMBRES[it.dia].lowercase() } ?: ""

        // The order of the branches matters. Loading is checked first. An empty schedule is
        // checked before an empty day so that "no timetable yet" wins over "free day". A class in
        // progress overrides the day's count.
        val textoMascota = when {
            ui == null -> "Estoy armando tu semana… ⏳"
            ui.totalClases == 0 -> "Cuando el SIGEUN publique tu horario, lo verás aquí 🗓️"
            enCurso != null -> "Estás en ${enCurso.clase.curso}. ¡Atento, que esto vale! 👀"
            clases.isEmpty() -> "¡El $nombreDia no tienes clases! 🎉 Aprovecha para adelantar algo."
            clases.size == 1 -> "El $nombreDia tienes 1 clase. ¡Pan comido! 😎"
            else -> "El $nombreDia tienes ${clases.size} clases. ¡Tú puedes! 💪"
        }
        // The success emotion is used only when a schedule exists but the selected day has no
        // classes, which matches the "no classes" celebration message. Every other case, loading
        // included, uses NORMAL.
        val emocionMascota = if (ui != null && ui.totalClases > 0 && clases.isEmpty())
            EmocionMascota.EXITO else EmocionMascota.NORMAL

        MascotaDice(
            textoMascota,
            Modifier.padding(start = Espacio.INSTANCE.getBorde_D9Ej5fM().dp, top = Espacio.INSTANCE.getS_D9Ej5fM().dp, end = Espacio.INSTANCE.getBorde_D9Ej5fM().dp),
            emocionMascota,
            listOf(
                "Toca un día de arriba para ver sus clases 👆",
                "Las franjas verdes son tu tiempo libre ✨",
                "Te aviso antes de cada clase si lo activas en Ajustes 🔔"
            ),
            entrada = EntradaMascota.CAMINANDO
        )
        Spacer(Modifier.height(Espacio.INSTANCE.getM_D9Ej5fM().dp))

        // Selector de días: el punto indica que el día tiene clases.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Espacio.INSTANCE.getBorde_D9Ej5fM().dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Seven equal-weight columns are built, one per entry in DIAS. While the state is
            // null, no day is selected and no dot is shown.
            for ((d, letra) in DIAS) {
                val seleccionado = ui != null && ui.dia == d
                // `== true` turns the nullable result into a plain Boolean, so a null state or a
                // null set counts as "no classes".
                val tieneClases = ui?.diasConClase?.contains(d) == true
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(14.dp))
                        .background(
                            if (seleccionado) MaterialTheme.colorScheme.primaryContainer
                            else MaterialTheme.colorScheme.surfaceContainerLowest
                        )
                        .clickable(onClickLabel = NOMBRES[d], role = Role.Tab) {
                            // The view model is only asked to change the day; the highlight moves
                            // only after the view model emits state with the new dia.
                            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            model.elegirDia(d)
                        }
                        .tactil()
                        .padding(vertical = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        letra,
                        color = if (seleccionado) MaterialTheme.colorScheme.onPrimaryContainer
                        else MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.labelLarge
                    )
                    Spacer(Modifier.height(4.dp))
                    // The 4 dp dot is always laid out and is only made transparent on days without
                    // classes. This keeps every day column the same height.
                    Box(
                        Modifier
                            .size(4.dp)
                            .clip(CircleShape)
                            .background(
                                when {
                                    !tieneClases -> Color.Transparent
                                    // On the selected tab the dot takes the on-container colour so
                                    // it stays visible against the primaryContainer background.
                                    seleccionado -> MaterialTheme.colorScheme.onPrimaryContainer
                                    else -> MaterialTheme.colorScheme.primary
                                }
                            )
                    )
                }
            }
        }

        // The states are handled in order: loading skeleton, no timetable at all, a selected day
        // with no blocks, and finally the block list.
        if (ui == null) {
            ListaEsqueleto(4, modifier = Modifier.padding(Espacio.INSTANCE.getBorde_D9Ej5fM().dp))
        } else if (ui.totalClases == 0) {
            EstadoVacio(
                titulo = "Aún no hay horario",
                mensaje = "Se cargará desde el SIGEUN en la próxima sincronización.",
                icono = R.drawable.ic_horario
            )
        } else if (ui.bloques.isEmpty()) {
            // This branch is reached only when the schedule has classes on other days but the
            // selected day produced no blocks.
            EstadoVacio(
                titulo = "Sin clases el ${NOMBRES[ui.dia].lowercase()}",
                mensaje = "Aprovecha para adelantar tus pendientes.",
                icono = R.drawable.ic_destello
            )
        } else {
            LazyColumn(
                contentPadding = PaddingValues(
                    start = Espacio.INSTANCE.getBorde_D9Ej5fM().dp,
                    top = Espacio.INSTANCE.getL_D9Ej5fM().dp,
                    end = Espacio.INSTANCE.getBorde_D9Ej5fM().dp,
                    bottom = Espacio.INSTANCE.getXl_D9Ej5fM().dp
                )
            ) {
                // The keys must be unique within the list. Class blocks use the class id. Free
                // blocks use a "libre-" prefix plus their start minute, so two free blocks
                // starting at the same minute would clash, and class ids must not repeat.
                items(
                    ui.bloques,
                    key = { bloque ->
                        when (bloque) {
                            is BloqueHorario.DeClase -> bloque.clase.id
                            is BloqueHorario.Libre -> "libre-" + bloque.inicioMin
                        }
                    }
                ) { bloque ->
                    when (bloque) {
                        is BloqueHorario.DeClase -> FilaClase(bloque)
                        is BloqueHorario.Libre -> FilaLibre(bloque)
                    }
                }
            }
        }
    }
}

/** Clase con sus horas a la izquierda y una tarjeta con franja del color del curso. */
@Composable
private fun FilaClase(clase: BloqueHorario.DeClase) {
    val c = clase.clase
    // The stripe colour comes from the course code through Horario.color, so every block of the
    // same course gets the same colour.
    val color = Color(Horario.color(c.codigo))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Espacio.INSTANCE.getXxs_D9Ej5fM().dp)
    ) {
        // The 52 dp time column matches FilaLibre's 52 dp start padding, which keeps free-time
        // strips aligned with the class cards.
        Column(Modifier.width(52.dp).padding(top = Espacio.INSTANCE.getS_D9Ej5fM().dp)) {
            Text(
                Horario.hhmm(c.inicioMin),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge
            )
            Text(
                Horario.hhmm(c.finMin),
                color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoTerciario,
                style = MaterialTheme.typography.labelSmall
            )
        }

        // Sizing the row to its intrinsic minimum height gives the stripe's fillMaxHeight a
        // bounded height. The stripe then stretches exactly as tall as the text column beside it.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                .border(
                    1.dp,
                    if (clase.enCurso) MaterialTheme.colorScheme.primary
                    else AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).bordeSuave,
                    RoundedCornerShape(16.dp)
                )
        ) {
            // This is the 4 dp course-colour stripe on the card's left edge.
            Box(Modifier.width(4.dp).fillMaxHeight().background(color))
            Column(
                Modifier
                    .heightIn(min = 72.dp)
                    .padding(Espacio.INSTANCE.getM_D9Ej5fM().dp)
                    .weight(1f)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        c.curso,
                        Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // The card marks the class currently in progress twice, with a
                    // primary-coloured border and an "Ahora" pill.
                    if (clase.enCurso) {
                        Pastilla("Ahora", MaterialTheme.colorScheme.primary)
                    }
                }
                Spacer(Modifier.height(2.dp))
                // Lab sessions get a "Laboratorio · " prefix before the room, for example
                // "Laboratorio · " + ambiente.
                Text(
                    (if (c.esLaboratorio) "Laboratorio · " else "") + c.ambiente,
                    color = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6).textoSecundario,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/** Franja centrada con la duración del tiempo libre entre clases. */
@Composable
private fun FilaLibre(libre: BloqueHorario.Libre) {
    // The duration is split into whole hours and leftover minutes. For example, 95 minutes gives h
    // = 1 and m = 35.
    val h = libre.minutos / 60
    val m = libre.minutos % 60
    // Each part is added only if it is non-zero. For example, 95 minutes becomes "Tiempo libre · 1
    // h 35 min", 120 minutes becomes "Tiempo libre · 2 h ", and 40 minutes becomes "Tiempo libre ·
    // 40 min".
    Text(
        "Tiempo libre · " + (if (h > 0) "$h h " else "") + (if (m > 0) "$m min" else ""),
        Modifier
            .fillMaxWidth()
            .padding(start = 52.dp, top = Espacio.INSTANCE.getXxs_D9Ej5fM().dp, bottom = Espacio.INSTANCE.getXxs_D9Ej5fM().dp)
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.08f))
            .border(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.25f), RoundedCornerShape(14.dp))
            .padding(vertical = 10.dp),
        color = MaterialTheme.colorScheme.primary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelMedium
    )
}
