package com.example.aulavirtualapp.core.contexto

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * Detección LOCAL de zona geográfica.
 * =============================================================================
 *
 * Detecta si el estudiante está en Ilo o Moquegua (próximas entre sí) a partir
 * de la última ubicación conocida de los proveedores `network`/`passive`.
 *
 * NO pide permisos NUEVOS y NO inicia actualizaciones de ubicación continuas:
 * lee el último fix ya disponible y, si no lo hay, pide un único fix de red.
 * En dispositivos sin permiso de ubicación no se detecta ninguna zona.
 */
object DetectorGeozona {

    private val ILO = punto(-17.6394, -71.3375)
    private val MOQUEGUA = punto(-17.1940, -70.9350)
    private val CAMPUS_ILO = punto(-17.6402, -71.3436)
    private val CAMPUS_MOQUEGUA = punto(-17.1898, -70.9339)
    private const val RADIO_M = 20_000f
    private const val RADIO_CAMPUS_M = 1_000f

    /**
     * Si el estudiante autorizó ZONA y hay permiso de ubicación, encola la zona
     * del último fix reciente; si no hay ninguno, pide un fix fresco.
     * Silencioso ante cualquier ausencia de permiso/fix.
     */
    fun detectarYEncolar(context: Context) {
        // ZONA consent is checked before the location permission. If either is missing, nothing is
        // queued and no fix is requested.
        if (!ContextoLocal.permitido(context, Finalidad.ZONA)) return
        if (!tienePermiso(context)) return
        val ubicacion = ultimaUbicacion(context)
        if (ubicacion == null) {
            // With no recent fix, queueing is left to the asynchronous callback, which may never
            // fire.
            pedirUbicacionFresca(context)
            return
        }
        ContextoLocal.geozonaDetectada(
            context, clasificar(ubicacion), contextoUbicacion(ubicacion))
    }

    /**
     * Último fix no nulo de entre los proveedores `network` y `passive`; se toma
     * el más reciente. null si no hay permiso, si nunca hubo fix o si el más
     * reciente tiene más de 2 h (ubicación demasiado antigua para llamarla "actual").
     */
    private fun ultimaUbicacion(
        context: Context,
        ahora: Long = System.currentTimeMillis()
    ): Location? {
        if (!tienePermiso(context)) return null
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return null
        val ultima = try {
            listOf(
                LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER
            ).mapNotNull { e ->
                try {
                    // Each provider gets its own catch, so one failing provider does not discard
                    // the other's fix.
                    lm.getLastKnownLocation(e)
                } catch (_: Throwable) {
                    null
                }
            }.maxByOrNull { it.time }
        } catch (_: SecurityException) {
            null
        }
        ultima ?: return null
        val edadMs = ahora - ultima.time
        // Fixes older than 2 h count as absent.
        if (edadMs > ANTIGUEDAD_MAX) return null
        return ultima
    }

    /** ¿Ilo o Moquegua? (margen [RADIO_M]); fuera de ambas → OTRA. Pura →
     *  reutilizada por [detectar]. */
    fun clasificar(ubicacion: Location): Geozona = when {
        // Ilo is tested first, so a point inside both radii is classed as Ilo.
        ubicacion.distanceTo(ILO) <= RADIO_M -> Geozona.ILO
        ubicacion.distanceTo(MOQUEGUA) <= RADIO_M -> Geozona.MOQUEGUA
        else -> Geozona.OTRA
    }

    /** Subetiqueta de contexto de ubicación. Distingue "en el campus" (fix
     *  suficientemente preciso cerca de un campus) de la zona urbana, del
     *  tránsito entre ambas ciudades y de fuera de zona, usando solo el último
     *  fix ya disponible. */
    fun contextoUbicacion(ubicacion: Location): String {
        val distIlo = ubicacion.distanceTo(ILO)
        val distMoq = ubicacion.distanceTo(MOQUEGUA)
        val precisionOk = !ubicacion.hasAccuracy() || ubicacion.accuracy <= 1_500f
        return when {
            // The campus test runs before the city-radius test because both campuses lie inside
            // their city's radius. A fix worse than 1.5 km never counts as on campus, but a fix
            // with no accuracy value does.
            precisionOk && (ubicacion.distanceTo(CAMPUS_ILO) <= RADIO_CAMPUS_M ||
                ubicacion.distanceTo(CAMPUS_MOQUEGUA) <= RADIO_CAMPUS_M) -> "en_campus"
            distIlo <= RADIO_M || distMoq <= RADIO_M -> "zona_urbana"
            // A point whose summed distance to both cities stays within 1.35× the distance between
            // them lies in an ellipse spanning the route between the cities.
            distIlo + distMoq <= ILO.distanceTo(MOQUEGUA) * 1.35f -> "en_transito"
            else -> "fuera_de_zona"
        }
    }

    /** Zona a partir de la última ubicación conocida (a la hora [ahora]).
     *  null si no hay permiso, no hay fix o el fix está vencido. */
    fun detectar(
        context: Context,
        ahora: Long = System.currentTimeMillis()
    ): Geozona? = ultimaUbicacion(context, ahora)?.let { clasificar(it) }

    fun tienePermiso(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0

    /**
     * Pide UN solo fix de red, no actualizaciones continuas. Se usa el
     * `applicationContext` (nunca la Activity). En Android 11+ se usa
     * `getCurrentLocation(...)` con un `CancellationSignal` que cancela a los
     * 30 s; antes, `requestSingleUpdate` (también una sola entrega). Si el
     * proveedor de red está apagado, no hay permiso o no llega ningún fix, la
     * llamada termina sin error: esta función es best-effort.
     */
    @SuppressLint("MissingPermission") // [tienePermiso], chequeado por el caller antes de llamar
    private fun pedirUbicacionFresca(context: Context) {
        // Only the application context is captured by the callback, never the caller's Activity.
        val appContext = context.applicationContext
        val lm = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return
        val disponible = try {
            lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (_: Throwable) {
            false
        }
        if (!disponible) return
        val entregar = { location: Location? ->
            if (location != null && ContextoLocal.permitido(appContext, Finalidad.ZONA)) {
                ContextoLocal.geozonaDetectada(
                    appContext, clasificar(location), contextoUbicacion(location))
            }
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val cancelSignal = CancellationSignal()
                // This ends the pending request after 30 s so a missing fix does not keep it open.
                // The pre-API-30 branch removes its listener after the same delay.
                Handler(Looper.getMainLooper()).postDelayed(
                    { cancelSignal.cancel() }, TIMEOUT_ESPERA_FIX_MS)
                lm.getCurrentLocation(
                    LocationManager.NETWORK_PROVIDER,
                    cancelSignal,
                    appContext.mainExecutor
                ) { location -> entregar(location) }
            } else {
                val listener = LocationListener { location -> entregar(location) }
                Handler(Looper.getMainLooper()).postDelayed(
                    { lm.removeUpdates(listener) }, TIMEOUT_ESPERA_FIX_MS)
                @Suppress("DEPRECATION")
                lm.requestSingleUpdate(
                    LocationManager.NETWORK_PROVIDER,
                    listener,
                    Looper.getMainLooper()
                )
            }
        } catch (_: Exception) {
        }
    }

    /** Antigüedad máxima (2 h) de un fix para considerarlo ubicación actual. */
    private const val ANTIGUEDAD_MAX = 2 * 60 * 60 * 1000L

    /** Cuánto se espera, como máximo, un fix único de `network` antes de
     *  rendirse. */
    private const val TIMEOUT_ESPERA_FIX_MS = 30_000L

    private fun punto(latitud: Double, longitud: Double) =
        Location("mewni").apply {
            this.latitude = latitud
            this.longitude = longitud
        }
}
