package com.example.aulavirtualapp.core.flags

import android.content.Context
import android.util.Log
import com.example.aulavirtualapp.core.firebase.FirebaseProvider
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Feature flags globales: se descargan de `config/feature_flags` y se guardan
 * en SharedPreferences para que los switches respondan sin red. El modo Nightlife
 * requiere el flag remoto encendido y solo aplica en fin de semana de noche (hora Lima).
 */
class EstadoGlobal(context: Context, private val firebase: FirebaseProvider) {

    private val prefs = context.getSharedPreferences("feature_flags", Context.MODE_PRIVATE)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Cached values are used at startup so the switches work offline; a flag never fetched reads
     * as false.
     */
    private val _flags = MutableStateFlow(
        Flag.entries.associateWith { prefs.getBoolean(it.clave, false) }
    )
    val flags: StateFlow<Map<Flag, Boolean>> = _flags.asStateFlow()

    /** Tic cada minuto para re-evaluar el modo nocturno por horario. */
    private val minuto = flow {
        while (true) {
            emit(System.currentTimeMillis())
            // The mode can switch up to one minute after the boundary, because the schedule is
            // only re-checked on each tick.
            delay(60_000)
        }
    }

    val estado: StateFlow<EstadoUi> = combine(_flags, minuto) { mapa, ahora ->
        val nocturnoRemoto = mapa[Flag.MODO_NOCTURNO] == true
        val modo = when {
            // El horario manda: muere cuando termina el fin de semana, aunque quede encendido.
            nocturnoRemoto && esFinDeSemanaNocturno(ahora) -> ModoLayout.NIGHTLIFE
            else -> ModoLayout.CAMPUS
        }
        EstadoUi(mapa, modo)
    }.stateIn(scope, SharingStarted.Eagerly, EstadoUi(_flags.value))

    init {
        scope.launch { refrescar() }
    }

    /** Lee una vez los flags remotos y los persiste (timeout 5s, offline tolerante). */
    suspend fun refrescar() {
        // Without Firestore, the cached flags stay as they are.
        val db = firebase.firestore ?: return
        // A timeout or a failed read returns early, keeping the previous flags and the persisted
        // copy.
        val doc = withTimeoutOrNull(5_000) {
            try {
                db.collection(COLECCION).document(DOCUMENTO).get().await()
            } catch (e: Throwable) {
                Log.w(TAG, "flags: ${e.javaClass.simpleName}")
                null
            }
        } ?: return

        // A field that is missing or not a boolean becomes false, so removing a flag remotely
        // turns it off.
        val nuevo = Flag.entries.associateWith { doc.get(it.clave) == true }
        val edit = prefs.edit()
        nuevo.forEach { (f, v) -> edit.putBoolean(f.clave, v) }
        edit.apply()
        _flags.value = nuevo
    }

    fun activo(flag: Flag): Boolean = _flags.value[flag] == true

    companion object {
        const val COLECCION = "config"
        const val DOCUMENTO = "feature_flags"
        private const val TAG = "EstadoGlobal"

        /** Fin de semana nocturno en Lima: viernes desde las 18:00, sábado y domingo completos. */
        fun esFinDeSemanaNocturno(epochMillis: Long): Boolean {
            val cal = Calendar.getInstance(TimeZone.getTimeZone("America/Lima")).apply {
                timeInMillis = epochMillis
            }
            val dia = cal.get(Calendar.DAY_OF_WEEK)
            val hora = cal.get(Calendar.HOUR_OF_DAY)
            return when (dia) {
                // Friday 17:59 gives false and 18:00 gives true; Monday 00:00 gives false.
                Calendar.FRIDAY -> hora >= 18
                Calendar.SATURDAY, Calendar.SUNDAY -> true
                else -> false
            }
        }
    }
}
