package com.example.aulavirtualapp.ui.viewmodel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.data.repository.AuthRepository
import com.example.aulavirtualapp.domain.model.EstadoVersion
import com.example.aulavirtualapp.domain.usecase.VerificarActualizacionUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * SPLASH — decide a dónde ir según los términos aceptados y la sesión local.
 * También chequea la versión mínima soportada: si la versión instalada quedó
 * baja, devuelve [Destino.Bloqueo] para forzar la actualización. Si el chequeo
 * tarda y no hay bloqueo guardado, deja pasar.
 */
class SplashViewModel(
    private val ctx: Context,
    private val auth: AuthRepository,
    private val verificarActualizacion: VerificarActualizacionUseCase
) : ViewModel() {

    sealed interface Destino {
        data object Cargando : Destino
        data object Bienvenida : Destino
        data object Login : Destino
        data object Dashboard : Destino
        data class Bloqueo(val info: EstadoVersion.BloqueoPorActualizacion) : Destino
    }

    /**
     * Stays in Cargando until the first aplicar, which drives decidiendo.
     */
    private val _destino = MutableStateFlow<Destino>(Destino.Cargando)
    val destino: StateFlow<Destino> = _destino.asStateFlow()

    /**
     * Segundo estado, independiente del destino de navegación: el último
     * resultado del chequeo de versión.
     */
    private val _actualizacion = MutableStateFlow<EstadoVersion>(EstadoVersion.Vigente)
    val actualizacion: StateFlow<EstadoVersion> = _actualizacion.asStateFlow()

    init {
        viewModelScope.launch {
            // El chequeo de vigencia corre en paralelo y se espera hasta 700 ms;
            // si tarda más, el destino se decide con el bloqueo guardado en
            // SharedPreferences.
            val chequeoActualizacion = async { verificarActualizacion() }
            // On timeout only the wait is cancelled; the async job belongs to viewModelScope, so
            // it keeps running and its result can still be awaited below.
            val chequeoRapido = withTimeoutOrNull(700) { chequeoActualizacion.await() }
            // A fresh result wins, then a block stored on an earlier launch, then Vigente, so a
            // known block still holds when the network is slow.
            val versionRapida = chequeoRapido ?: bloqueoGuardado() ?: EstadoVersion.Vigente
            aplicar(versionRapida)

            // Si el chequeo no terminó en los 700 ms, se espera su resultado
            // y se aplica como tardío.
            if (chequeoRapido == null) aplicar(chequeoActualizacion.await(), esTardio = true)
        }
    }

    /**
     * @param esTardio el chequeo de vigencia llegó después de haberse decidido
     * el destino. En ese caso solo se cambia el destino para mostrar un bloqueo
     * o para revocar uno mostrado antes.
     */
    private fun aplicar(version: EstadoVersion, esTardio: Boolean = false) {
        // The block is persisted before it is published, so the next launch's bloqueoGuardado sees
        // the latest result; any non-block result erases it.
        guardarBloqueo(version) // guarda el bloqueo, o lo limpia si no lo hay
        _actualizacion.value = version
        if (version is EstadoVersion.BloqueoPorActualizacion) {
            // Prioridad máxima: sin actualización no se llega a ningún lado.
            _destino.value = Destino.Bloqueo(version)
        } else if (esTardio) {
            // Llegó tarde y no bloquea: solo se revoca un bloqueo ya mostrado.
            if (_destino.value is Destino.Bloqueo) _destino.value = destinoNormal()
        } else {
            _destino.value = destinoNormal()
        }
    }

    /**
     * Último bloqueo guardado, para decidir al arrancar sin esperar a la red.
     */
    private fun bloqueoGuardado(): EstadoVersion.BloqueoPorActualizacion? {
        val min = prefs.getString(KEY_MIN, null) ?: return null
        // No hay bloqueo si la versión instalada ya alcanza la mínima guardada.
        if (VerificarActualizacionUseCase.comparar(min, "2.3.0") <= 0) return null
        return EstadoVersion.BloqueoPorActualizacion(
            versionRequerida = min,
            url = prefs.getString(KEY_URL, null),
            mensaje = prefs.getString(KEY_MSJ, null)
        )
    }

    private fun destinoNormal(): Destino =
        when {
            // Terms are checked before the session, so a signed-in user who has not accepted them
            // still sees Bienvenida.
            !ContextoLocal.terminosAceptados(ctx) -> Destino.Bienvenida
            auth.haySesion() -> Destino.Dashboard
            else -> Destino.Login
        }

    private val prefs: SharedPreferences
        get() = ctx.getSharedPreferences("mewni_version", Context.MODE_PRIVATE)

    private fun guardarBloqueo(version: EstadoVersion) {
        // Any failure writing preferences is swallowed, so persistence never stops the destination
        // from being set.
        runCatching {
            if (version is EstadoVersion.BloqueoPorActualizacion) {
                prefs.edit()
                    .putString(KEY_MIN, version.versionRequerida)
                    .putString(KEY_URL, version.url)
                    .putString(KEY_MSJ, version.mensaje)
                    .apply()
            } else {
                // All three keys are removed together, so no partial block is left behind.
                prefs.edit().remove(KEY_MIN).remove(KEY_URL).remove(KEY_MSJ).apply()
            }
        }
    }

    companion object {
        private const val KEY_MIN = "bloqueo_min"
        private const val KEY_URL = "bloqueo_url"
        private const val KEY_MSJ = "bloqueo_msj"
    }

    /**
     * Ruta a la que enviar al usuario una vez cerrada la bienvenida.
     */
    fun destinoTrasBienvenida(): String =
        if (auth.haySesion()) "dashboard" else "login"

    /** Verdadero mientras el destino aún no se resolvió. */
    val decidiendo: Boolean get() = _destino.value == Destino.Cargando
}
