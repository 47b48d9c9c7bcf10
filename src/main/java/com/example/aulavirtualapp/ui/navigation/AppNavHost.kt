package com.example.aulavirtualapp.ui.navigation

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.example.aulavirtualapp.ui.screens.BienvenidaScreen
import com.example.aulavirtualapp.ui.screens.DashboardScreen
import com.example.aulavirtualapp.ui.screens.DetalleTareaScreen
import com.example.aulavirtualapp.ui.screens.LoginScreen
import com.example.aulavirtualapp.ui.screens.Pestana
import com.example.aulavirtualapp.ui.screens.SplashScreen
import com.example.aulavirtualapp.ui.screens.VmsPrincipal
import com.example.aulavirtualapp.ui.state.UiEvent
import com.example.aulavirtualapp.ui.viewmodel.AuthViewModel
import com.example.aulavirtualapp.ui.viewmodel.EntregaViewModel
import com.example.aulavirtualapp.ui.viewmodel.SplashViewModel
import com.example.aulavirtualapp.ui.viewmodel.TareasViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.a55

/**
 * Navegación de la app: splash, bienvenida, login, tablero y detalle de tarea. Recoge los eventos
 * de un solo disparo de los ViewModels (navegar, mensajes, URLs, compartir, interfaz clásica) y
 * aplica el enlace pendiente (pestaña o tarea) al llegar al tablero.
 */
@Composable
fun AppNavHost(
    splashViewModel: SplashViewModel,
    acciones: AccionesExternas,
    enlace: StateFlow<Enlace?>,
    onEnlaceConsumido: () -> Unit,
    navController: NavHostController = rememberNavController(),
) {
    val mensajes = remember { SnackbarHostState() }
    // Los mensajes viven en el alcance del host: siguen visibles aunque la pantalla que los pidió
    // se vaya.
    val alcance = rememberCoroutineScope()
    val destino by splashViewModel.destino.collectAsState()

    // El destino del splash: bienvenida, login o tablero se abren desde el splash y lo quitan de la
    // pila; un bloqueo por actualización vuelve al splash desde cualquier pantalla.
    LaunchedEffect(destino) {
        val ruta = when (destino) {
            SplashViewModel.Destino.Bienvenida -> BienvenidaRoute.route
            SplashViewModel.Destino.Login -> LoginRoute.route
            SplashViewModel.Destino.Dashboard -> DashboardRoute.route
            is SplashViewModel.Destino.Bloqueo -> SplashRoute.route
            SplashViewModel.Destino.Cargando -> null
        }
        val actual = navController.currentDestination?.route
        if (ruta != null && ruta != actual && (actual == SplashRoute.route || ruta == SplashRoute.route)) {
            navController.navegar(ruta, limpiarPila = true)
        }
    }

    Box(Modifier.fillMaxSize()) {
        NavHost(navController, startDestination = SplashRoute.route) {
            composable(SplashRoute.route) {
                SplashScreen(splashViewModel, onActualizar = { url -> acciones.abrirUrl(url) })
            }
            composable(BienvenidaRoute.route) { entrada ->
                BienvenidaScreen(
                    viewModel = vmDe(entrada),
                    privacidadViewModel = vmDe(entrada),
                    onContinuar = {
                        navController.navegar(splashViewModel.destinoTrasBienvenida(), limpiarPila = true)
                    },
                )
            }
            composable(LoginRoute.route) { entrada ->
                val auth: AuthViewModel = vmDe(entrada)
                Eventos(auth.eventos, navController, mensajes, alcance, acciones)
                LoginScreen(auth)
            }
            composable(DashboardRoute.route) { entrada ->
                val vms = VmsPrincipal(
                    vmDe(entrada), vmDe(entrada), vmDe(entrada), vmDe(entrada),
                    vmDe(entrada), vmDe(entrada), vmDe(entrada), vmDe(entrada),
                )
                Eventos(vms.dashboard.eventos, navController, mensajes, alcance, acciones)
                Eventos(vms.tareas.eventos, navController, mensajes, alcance, acciones)
                Eventos(vms.material.eventos, navController, mensajes, alcance, acciones)
                Eventos(vms.publicidad.eventos, navController, mensajes, alcance, acciones)
                var pestana by rememberSaveable { mutableStateOf(Pestana.INICIO) }
                val enlaceActual by enlace.collectAsState()
                // The link is applied once, then cleared: it picks the tab, and a task opens on top
                // of the dashboard.
                LaunchedEffect(enlaceActual) {
                    val pendiente = enlaceActual ?: return@LaunchedEffect
                    pendiente.pestana?.let { Pestana.Companion(null).de(it) }?.let { pestana = it }
                    pendiente.tareaId?.let { navController.navegar(DetalleTareaRoute.INSTANCE.crear(it), false) }
                    onEnlaceConsumido()
                }
                ConHilt(entrada) { DashboardScreen(vms, pestana) { pestana = it } }
            }
            composable(DetalleTareaRoute.route) { entrada ->
                val tareas: TareasViewModel = vmDe(entrada)
                val entrega: EntregaViewModel = vmDe(entrada)
                Eventos(tareas.eventos, navController, mensajes, alcance, acciones)
                DetalleTareaScreen(tareas, entrega, onVolver = { navController.popBackStack() })
            }
        }
        // Cada mensaje se dibuja como el toast de la mascota.
        val toast = remember { `ComposableSingletons$AppNavHostKt`.INSTANCE.`getLambda$_349406395$app`() }
        SnackbarHost(
            mensajes,
            Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding(),
        ) { datos ->
            toast.invoke(a55.de(datos), currentComposer, 0)
        }
    }
}

/** Recoge los eventos de un solo disparo de un ViewModel mientras su pantalla está visible. */
@Composable
private fun Eventos(
    eventos: Flow<UiEvent>,
    navController: NavHostController,
    mensajes: SnackbarHostState,
    alcance: CoroutineScope,
    acciones: AccionesExternas,
) {
    LaunchedEffect(eventos) { recoger(eventos, navController, mensajes, alcance, acciones) }
}

// A function of its own: a lambda of Eventos would compile to AppNavHostKt$Eventos$1$1$1, the
// name of the class that holds the single-top options (see NavEventLambda).
private suspend fun recoger(
    eventos: Flow<UiEvent>,
    navController: NavHostController,
    mensajes: SnackbarHostState,
    alcance: CoroutineScope,
    acciones: AccionesExternas,
) {
    eventos.collect { evento ->
        when (evento) {
            is UiEvent.Navegar -> navController.navegar(evento.ruta, evento.limpiarPila)
            UiEvent.SesionExpirada -> {
                navController.navegar(LoginRoute.route, limpiarPila = true)
                alcance.launch { mensajes.showSnackbar("Tu sesión expiró. Vuelve a ingresar.") }
            }
            is UiEvent.MostrarMensaje -> alcance.launch { mensajes.showSnackbar(evento.texto) }
            is UiEvent.AbrirUrl -> acciones.abrirUrl(evento.url)
            is UiEvent.Compartir -> acciones.compartir(evento.texto)
            UiEvent.AbrirInterfazClasica -> acciones.abrirInterfazClasica()
        }
    }
}

/** Navega a [ruta]: limpiando la pila, o sin repetir la pantalla de arriba. */
private fun NavHostController.navegar(ruta: String, limpiarPila: Boolean) {
    navigate(ruta) { NavEventLambda((if (limpiarPila) 0 else 1).toByte()).invoke(this) }
}

/** El ViewModel de [entrada], creado por la fábrica de Hilt de la actividad. */
@Composable
private inline fun <reified T : ViewModel> vmDe(entrada: NavBackStackEntry): T {
    val actividad = LocalContext.current as Activity
    val fabrica = remember(entrada) {
        HiltViewModelFactory.createInternal(actividad, entrada.defaultViewModelProviderFactory)
    }
    return viewModel(viewModelStoreOwner = entrada, factory = fabrica)
}

/**
 * The route's own store, with Hilt's factory as its default one: the screens' own `viewModel()`
 * calls then make their Hilt view models, as they do under the activity.
 */
@Composable
private fun ConHilt(entrada: NavBackStackEntry, contenido: @Composable () -> Unit) {
    val actividad = LocalContext.current as Activity
    val dueno = remember(entrada) {
        object : ViewModelStoreOwner by entrada, HasDefaultViewModelProviderFactory by entrada {
            override val defaultViewModelProviderFactory =
                HiltViewModelFactory.createInternal(actividad, entrada.defaultViewModelProviderFactory)
        }
    }
    CompositionLocalProvider(LocalViewModelStoreOwner provides dueno, content = contenido)
}
