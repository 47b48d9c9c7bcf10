package com.example.aulavirtualapp.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aulavirtualapp.ActividadDao
import com.example.aulavirtualapp.ClaseDao
import com.example.aulavirtualapp.NotasDao
import com.example.aulavirtualapp.core.academico.PerfilLocal
import com.example.aulavirtualapp.core.analytics.Analitica
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.core.contexto.DetectorGeozona
import com.example.aulavirtualapp.core.contexto.Finalidad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Gestiona el consentimiento del usuario por finalidad y las estadísticas de uso.
 */
class PrivacidadViewModel(
    private val ctx: Context,
    private val analitica: Analitica,
    private val clases: ClaseDao,
    private val notas: NotasDao,
    private val actividades: ActividadDao
) : ViewModel() {

    /** Estado de las estadísticas de uso de Analitica. */
    val estadisticas = analitica.activa

    /**
     * Seeded once from stored consents; fijar re-reads the store afterwards so this map always
     * mirrors what was persisted.
     */
    private val _finalidades = MutableStateFlow(ContextoLocal.consentimientos(ctx))
    val finalidades: StateFlow<Map<Finalidad, Boolean>> = _finalidades.asStateFlow()

    private val _tarjeta = MutableStateFlow(ContextoLocal.mostrarTarjeta(ctx))
    val tarjeta: StateFlow<Boolean> = _tarjeta.asStateFlow()

    /** Indica si todavía hay que pedir la zona. */
    fun zonaPorPedir(): Boolean = ContextoLocal.zonaPorPedir(ctx)

    /** true si aún falta el permiso de ubicación. */
    fun necesitaPermisoUbicacion(): Boolean = !DetectorGeozona.tienePermiso(ctx)

    /** Bienvenida: se muestra si aún no se mostró o si hace falta volver a consentir. */
    fun debeMostrarBienvenida(): Boolean =
        !ContextoLocal.bienvenidaMostrada(ctx) || ContextoLocal.requiereReconsentimiento(ctx)

    fun bienvenidaVista() {
        ContextoLocal.marcarBienvenida(ctx)
        refrescarTarjeta()
    }

    /** Activa/desactiva una finalidad. Al encenderla dispara su efecto derivado. */
    fun fijar(finalidad: Finalidad, valor: Boolean) {
        ContextoLocal.fijarConsentimiento(ctx, finalidad, valor)
        // Read back from the store rather than patching the map, so the UI shows exactly what
        // ContextoLocal saved.
        _finalidades.value = ContextoLocal.consentimientos(ctx)
        refrescarTarjeta()
        // Turning a purpose off only stores the choice; derived effects run only when it is
        // switched on.
        if (!valor) return
        when (finalidad) {
            Finalidad.HORAS_LIBRES -> viewModelScope.launch {
                ContextoLocal.horarioActualizado(ctx, clases.lista())
            }
            // Runs on IO because it queries the DAOs. Any failure is swallowed, so the consent
            // stays on even if the recalculation fails. first() takes only the current notes
            // snapshot.
            Finalidad.ESTADISTICAS -> viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    PerfilLocal.recalcularYEncolar(
                        ctx, notas.notas().first(), actividades.todasLista(), clases.lista()
                    )
                }
            }
            // Productividad: sin efecto derivado.
            Finalidad.PRODUCTIVIDAD -> Unit
            // Runs directly on the calling thread, not in a coroutine.
            Finalidad.ZONA -> DetectorGeozona.detectarYEncolar(ctx)
        }
    }

    fun fijarEstadisticas(valor: Boolean) { analitica.activar(valor) }

    /** Activa todas las finalidades y las estadísticas; la zona solo si conZona. */
    fun activarTodo(conZona: Boolean) {
        // Each purpose goes through fijar, so every enabled one also triggers its derived effect.
        for (f in Finalidad.entries) {
            if (f == Finalidad.ZONA && !conZona) continue
            fijar(f, true)
        }
        fijarEstadisticas(true)
    }

    fun ocultarTarjeta() {
        ContextoLocal.ocultarTarjeta(ctx)
        refrescarTarjeta()
    }

    /** Resultado del permiso de ubicación: si se concedió, activa la zona. */
    fun resultadoPermisoZona(concedido: Boolean) {
        // Recorded before checking the result, so a denial also counts as asked.
        ContextoLocal.zonaPedida(ctx)
        if (concedido) fijar(Finalidad.ZONA, true)
    }

    fun refrescarTarjeta() {
        _tarjeta.value = ContextoLocal.mostrarTarjeta(ctx)
    }
}
