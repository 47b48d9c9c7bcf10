/*
 * Drives the login screen: the form lives in one state flow, the result of each attempt in
 * another, and one-off navigation commands go through a buffered channel. From construction on,
 * the repository's saved accounts are copied into the form. ingresar checks the fields and, for a
 * saved user, may use the stored password; ingresarCon logs in straight from a saved account. Both
 * end in entrar, which ignores new attempts while one is loading and turns failures into error
 * states. Logging out sends the login route with the back stack cleared.
 */
package com.example.aulavirtualapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aulavirtualapp.core.analytics.Analitica
import retrofit2.HttpException as ErrorHttp
import com.example.aulavirtualapp.core.security.Credenciales
import com.example.aulavirtualapp.data.repository.AuthRepository
import com.example.aulavirtualapp.ui.state.UiEvent
import com.example.aulavirtualapp.ui.state.UiState
import java.io.IOException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Sesión y acceso.
 */
class AuthViewModel(
    private val auth: AuthRepository,
    private val analitica: Analitica,
) : ViewModel() {

    private val _form = MutableStateFlow(LoginForm())
    val form: StateFlow<LoginForm> = _form.asStateFlow()

    /** Estado del intento de ingreso. */
    private val _estado = MutableStateFlow<UiState<Unit>?>(null)
    val estado: StateFlow<UiState<Unit>?> = _estado.asStateFlow()

    /** Efímeros: la navegación tras entrar o salir. */
    private val _eventos = Channel<UiEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector; events sent while no one is collecting
     * wait in the buffer.
     */
    val eventos: Flow<UiEvent> = _eventos.receiveAsFlow()

    init {
        // La lista de cuentas guardadas sale siempre del repositorio.
        viewModelScope.launch {
            auth.cuentas.collect { cuentas ->
                _form.update { it.copy(
                    cuentasGuardadas = cuentas.map { c -> c.usuario },
                    // Si no hay usuario escrito, se toma el de la sesión actual
                    // o el de la primera cuenta guardada.
                    usuario = it.usuario.ifEmpty {
                        // Only an empty username is filled in, so later emissions never overwrite
                        // what the user typed.
                        auth.usuarioActual() ?: cuentas.firstOrNull()?.usuario.orEmpty()
                    },
                ) }
            }
        }
    }

    /**
     * The username is trimmed, and the field's error is cleared as soon as it is edited.
     */
    fun onUsuario(valor: String) = _form.update { it.copy(usuario = valor.trim(), errorUsuario = null) }
    fun onClave(valor: String) = _form.update { it.copy(clave = valor, errorClave = null) }
    fun onMantenerSesion(valor: Boolean) = _form.update { it.copy(mantenerSesion = valor) }

    fun ingresar() {
        val f = _form.value
        val errorUsuario = "Escribe tu usuario".takeIf { f.usuario.isBlank() }
        // An empty password is accepted for a user already in cuentasGuardadas, because the stored
        // password is used below.
        val errorClave = "Escribe tu contraseña"
            .takeIf { f.clave.isEmpty() && f.usuario !in f.cuentasGuardadas }
        if (errorUsuario != null || errorClave != null) {
            _form.update { it.copy(errorUsuario = errorUsuario, errorClave = errorClave) }
            return
        }
        // If the account was removed in the meantime, this fallback gives an empty password.
        val clave = f.clave.ifEmpty {
            auth.cuentas.value.firstOrNull { it.usuario == f.usuario }?.clave.orEmpty()
        }
        entrar(Credenciales(f.usuario, clave), f.mantenerSesion)
    }

    /** Entrada rápida con una cuenta guardada. */
    fun ingresarCon(usuario: String) {
        val cuenta = auth.cuentas.value.firstOrNull { it.usuario == usuario } ?: return
        _form.update { it.copy(usuario = usuario, clave = "") }
        entrar(Credenciales(cuenta.usuario, cuenta.clave), _form.value.mantenerSesion)
    }

    // Un segundo intento mientras otro está en curso se ignora.
    private fun entrar(credenciales: Credenciales, mantener: Boolean) {
        // After a success the state stays Success, so only an attempt that is still running blocks
        // a new one.
        if (_estado.value == UiState.Loading) return
        _estado.value = UiState.Loading
        viewModelScope.launch {
            _estado.value = try {
                auth.login(credenciales, mantener)
                _form.update { f -> f.copy(clave = "") }
                analitica.evento("login_ok")
                // Success is shown for 750 ms before the navigation event is sent; the try's
                // result then writes Success again.
                _estado.value = UiState.Success(Unit)
                delay(750)
                _eventos.send(UiEvent.Navegar("dashboard", limpiarPila = true))
                UiState.Success(Unit)
            } catch (error: ErrorHttp) {
                // 401 and 422 count as wrong credentials; any other HTTP code gets a
                // try-again-later message.
                when (error.code()) {
                    // 401/422 = el backend rechazó las credenciales.
                    401, 422 -> UiState.Error("Usuario o contraseña incorrectos", false)
                    else -> UiState.Error(
                        "El portal no responde (error ${error.code()}). Intenta en unos minutos.",
                    )
                }
            } catch (error: IOException) {
                // Network failures become Offline rather than Error.
                UiState.Offline(null)
            } catch (error: Exception) {
                UiState.Error("No se pudo ingresar: ${error.message}")
            }
        }
    }

    fun cerrarSesion() {
        viewModelScope.launch {
            auth.cerrarSesion()
            _eventos.send(UiEvent.Navegar("login", limpiarPila = true))
        }
    }

    fun quitarCuenta(usuario: String) {
        // Any change to the list reaches the form through the collector started in init.
        auth.quitarCuenta(usuario)
    }
}
