package com.example.aulavirtualapp.ui.screens

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.Formato
import com.example.aulavirtualapp.core.sonido.rememberMascotaAudio
import com.example.aulavirtualapp.domain.model.EstadoSync
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.ui.components.AccionToast
import com.example.aulavirtualapp.ui.components.BannerOffline
import com.example.aulavirtualapp.ui.components.EmocionMascota
import com.example.aulavirtualapp.ui.components.RanuraNightlife
import com.example.aulavirtualapp.ui.components.ToastMewni
import com.example.aulavirtualapp.ui.state.UiState
import com.example.aulavirtualapp.ui.state.getDatos
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel
import com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel
import com.example.aulavirtualapp.ui.viewmodel.TareasViewModel
import kotlinx.coroutines.delay

private val BORDE = Espacio.borde

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun InicioTab(
    viewModel: DashboardViewModel,
    tareasViewModel: TareasViewModel,
    publicidadViewModel: PublicidadViewModel,
    indexPeriodo: Int,
    onAbrirCupones: () -> Unit,
    onAbrirSoporte: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val lista by tareasViewModel.lista.collectAsState()
    val filtro by tareasViewModel.filtro.collectAsState()
    val anuncios by publicidadViewModel.anuncios.collectAsState()
    val data = state.getDatos()

    // rememberSaveable keeps open sheets open across configuration changes.
    val privacidad = rememberSaveable { mutableStateOf(false) }
    val bienvenida = rememberSaveable { mutableStateOf(false) }
    val sheetSoporte = rememberSaveable { mutableStateOf(false) }
    val sheetCupones = rememberSaveable { mutableStateOf(false) }
    val sheetComentarios = rememberSaveable { mutableStateOf(false) }
    val sheetBuscador = rememberSaveable { mutableStateOf(false) }
    val sheetLogros = rememberSaveable { mutableStateOf(false) }
    val privVm =
        androidx.lifecycle.viewmodel.compose.viewModel<PrivacidadViewModel>()
    val mostrarTarjetaPermiso = privVm.tarjeta.collectAsState()

    // Pide la ubicación aproximada con 2.5 s de margen; si ya está concedida, se da por aceptada.
    val permisoZona = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { concedido -> privVm.resultadoPermisoZona(concedido) }
    LaunchedEffect(Unit) {
        // The check runs before the delay and the permission query after it, so the state is read
        // at launch time. Leaving the composition during the delay cancels the request.
        if (privVm.zonaPorPedir()) {
            delay(2500)
            if (privVm.necesitaPermisoUbicacion()) {
                permisoZona.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            } else {
                privVm.resultadoPermisoZona(true)
            }
        }
    }

    // Bienvenida: abre la hoja de privacidad tras 1.5 s.
    LaunchedEffect(Unit) {
        if (privVm.debeMostrarBienvenida()) {
            delay(1500)
            // Both flags are set so the sheet opens in welcome mode.
            bienvenida.value = true
            privacidad.value = true
        }
    }

    // Holds the title of the delivered task. Non-null shows the success toast and switches the
    // mascot emotion.
    val exito = rememberSaveable { mutableStateOf<String?>(null) }
    val haptic = LocalHapticFeedback.current
    // Mascota: emoción derivada del estado + sonido solo cuando la emoción cambia.
    val emocion = emocionDe(data, exito.value != null)
    val audio = rememberMascotaAudio()
    // False while data is missing or a sync is running. This keeps the sound and the urgent
    // warning quiet during refresh.
    val asentado = data != null && (data.sync !is EstadoSync.EnCurso)
    // Stores the enum name, a String, so it can be saved across recreation.
    val emocionSonada = rememberSaveable { mutableStateOf<String?>(null) }
    // Se espera a que el estado quede en calma y se compara por nombre para no repetir el sonido.
    LaunchedEffect(emocion, asentado) {
        if (asentado) {
            // A change of emocion or asentado cancels this delay. Only an emotion that holds for
            // 450 ms after sync settles plays a sound.
            delay(450)
            if (emocionSonada.value != emocion.name) {
                emocionSonada.value = emocion.name
                audio.playEmotion(emocion)
            }
        }
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(Mewni.abyss)
            .semantics { testTagsAsResourceId = true }
    ) {
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.statusBarsPadding()) {
                BannerOffline(state is UiState.Offline)
            }

            // The card is hidden while the privacy sheet is open.
            if (mostrarTarjetaPermiso.value && !privacidad.value) {
                // Accepting from the card clears bienvenida so the sheet opens in normal mode, not
                // welcome mode.
                TarjetaPersonaliza(
                    onAceptar = {
                        bienvenida.value = false
                        privacidad.value = true
                    },
                    onOcultar = privVm::ocultarTarjeta,
                    modifier = Modifier
                        .padding(horizontal = BORDE, vertical = Espacio.xs),
                )
            }

            RanuraNightlife(
                modifier = Modifier.padding(horizontal = BORDE),
            )

            // The indicator follows the sync state, so it stays visible until the sync leaves
            // EnCurso.
            val refrescando = data?.sync is EstadoSync.EnCurso
            PullToRefreshBox(
                isRefreshing = refrescando,
                onRefresh = viewModel::sincronizar,
                modifier = Modifier.weight(1f),
            ) {
                contenidoInicio(
                    model = viewModel, data = data,
                    indexPeriodo = indexPeriodo,
                    tareas = tareasViewModel, lista = lista, filtro = filtro,
                    onAbrirCupones = onAbrirCupones, onAbrirSoporte = onAbrirSoporte,
                    anuncios = anuncios,
                    state = state,
                    publicidad = publicidadViewModel,
                    haptic = haptic,
                    emocion = emocion,
                    audio = audio,
                    onEntregada = { exito.value = it },
                    onAbrirPrivacidad = { privacidad.value = true },
                    onAbrirDiagnostico = { sheetSoporte.value = true },
                    onAbrirCuponesSheet = { sheetCupones.value = true },
                    onAbrirComentarios = { sheetComentarios.value = true },
                    onAbrirBuscador = { sheetBuscador.value = true },
                    onAbrirLogros = { sheetLogros.value = true },
                )
            }
        }

        // Primera pendiente que sea tarea; si no hay, la primera pendiente.
        val entregandoTarea = data?.pendientes?.firstOrNull { it.esTarea } ?: data?.pendientes?.firstOrNull()
        // The button appears only when there is at least one pending item. It prefers the first
        // one that is a task.
        if (entregandoTarea != null) {
            FabNeon(
                { tareasViewModel.abrirDetalle(entregandoTarea.id) },
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = BORDE, bottom = 16.dp),
            )
        }

        ToastMewni(
            exito.value != null,
            "¡Entregada! 🎉",
            exito.value,
            { exito.value = null },
            Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .padding(start = BORDE, top = 8.dp, end = BORDE),
            EmocionMascota.EXITO,
        )

        // Tarea de hoy que vence antes, dentro de las próximas 3 h.
        val urgenteAhora = data?.hoy
            ?.filter {
                val restante = it.limiteMillis - System.currentTimeMillis()
                // 10_800_000 ms is 3 h. The lower bound of 1 drops tasks already past their
                // deadline. Example: a deadline 2 h away leaves 7_200_000, which is inside the
                // range. The clock is read only when this recomposes.
                restante in 1L..10_800_000L
            }?.minByOrNull { it.limiteMillis }
        // Ids ya avisados, para no repetir el aviso de la misma tarea.
        val avisadas = rememberSaveable { mutableStateOf(listOf<Int>()) }
        val aviso = remember { mutableStateOf<Tarea?>(null) }
        LaunchedEffect(urgenteAhora?.id, asentado) {
            val tarea = urgenteAhora ?: return@LaunchedEffect
            // No warning while syncing, for an id already warned, or while the success toast is
            // up. The effect restarts when the urgent id or asentado changes.
            if (!asentado || tarea.id in avisadas.value || exito.value != null) return@LaunchedEffect
            delay(1_200)
            // The id is recorded before showing, so the same task never warns twice. avisadas
            // survives recreation, but aviso does not, so a warning on screen at that moment is
            // lost and not shown again.
            avisadas.value = avisadas.value + tarea.id
            aviso.value = tarea
        }

        // El aviso solo se quita a mano; las acciones van como chips "Ya entregué" / "Ver".
        val avisoActual = aviso.value
        // An empty title only happens when there is no warning, and the toast is hidden then.
        val tituloAviso = if (avisoActual != null) {
            "¡Cuidado! Cierra en " + Formato.restanteLargo(avisoActual.limiteMillis)
        } else {
            ""
        }
        // Keeps the course name up to " (". Example: "Física (Grupo B)" becomes "Física". A name
        // without " (" is kept whole.
        val detalleAviso = avisoActual?.let { it.titulo + " · " + it.curso.substringBefore(" (") }
        val acciones = if (avisoActual != null) {
            listOf(
                AccionToast("Ya entregué", true) {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    tareasViewModel.abrirDetalle(avisoActual.id)
                    // Setting exito shows the success toast and hides this warning. It also blocks
                    // new warnings until the success toast is dismissed.
                    exito.value = avisoActual.titulo
                },
                AccionToast("Ver") { tareasViewModel.abrirDetalle(avisoActual.id) },
            )
        } else {
            emptyList()
        }
        ToastMewni(
            avisoActual != null && exito.value == null,
            tituloAviso,
            detalleAviso,
            { aviso.value = null },
            Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .padding(start = BORDE, top = 8.dp, end = BORDE),
            EmocionMascota.ALERTA,
            acciones,
            7000L,
        )
    }

    if (privacidad.value) {
        PrivacidadSheet(
            {
                // bienvenida is reset too, so a later open from elsewhere is not in welcome mode.
                privacidad.value = false
                bienvenida.value = false
            },
            privVm,
            bienvenida.value,
        )
    }
    if (sheetSoporte.value) {
        SupportDiagnosticsView({ sheetSoporte.value = false })
    }
    if (sheetCupones.value) {
        CuponesSheet({ sheetCupones.value = false })
    }
    if (sheetComentarios.value) {
        ComentariosSheet({ sheetComentarios.value = false })
    }
    if (sheetBuscador.value) {
        BuscadorSheet(
            { sheetBuscador.value = false },
            tareasViewModel::abrirDetalle,
        )
    }
    if (sheetLogros.value) {
        LogrosSheet({ sheetLogros.value = false })
    }
}
