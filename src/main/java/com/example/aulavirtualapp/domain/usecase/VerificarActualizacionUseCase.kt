package com.example.aulavirtualapp.domain.usecase

import com.example.aulavirtualapp.data.remote.VersionApi
import com.example.aulavirtualapp.data.repository.DataRepository
import com.example.aulavirtualapp.domain.model.EstadoVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Control remoto de versión. Consulta la versión mínima del repositorio y el manifiesto remoto
 * (descartándolo en silencio si no hay red o la URL está vacía) y señala si toca actualizar.
 */
class VerificarActualizacionUseCase(
    private val api: VersionApi,
    private val datos: DataRepository,
) {

    companion object {
        /**
         * Limits each manifest fetch; when time runs out the fetch counts as null.
         */
        private const val TIEMPO_MAX_MS = 4_000L

        /** "2.5.0" → [2,5,0]: cada bloque numérico; lo no numérico ("-beta", "+b1") se ignora. */
        private fun partes(v: String): List<Int> =
            v.substringBefore('-').substringBefore('+').split('.')
                .map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }

        /**
         * Orden semántico entre dos cadenas de versión.
         * @return negativo si a<b, 0 si iguales, positivo si a>b.
         */
        fun comparar(a: String, b: String): Int {
            val pa = partes(a)
            val pb = partes(b)
            // Missing trailing parts count as 0, so "2.3" equals "2.3.0".
            val n = maxOf(pa.size, pb.size)
            for (i in 0 until n) {
                // Compares numbers, not text: "2.10.0" vs "2.9.1" gives [2,10,0] vs [2,9,1], and
                // 10 > 9 makes the result positive.
                val c = pa.getOrElse(i) { 0 }.compareTo(pb.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }

    suspend operator fun invoke(
        url: String = System.getProperty("aula.manifiesto", "https://updates.example/version.json"),
        instalada: String = "2.3.0",
    ): EstadoVersion = withContext(Dispatchers.IO) {
        // La versión mínima del repositorio bloquea aunque no haya URL; si hay manifiesto,
        // se usa solo para aportar la URL y el mensaje del bloqueo.
        val minimaFirma = runCatching { datos.versionMinima() }.getOrNull()
        // If the repository lookup fails or returns null, this check is skipped and the manifest
        // decides.
        if (minimaFirma != null && comparar(minimaFirma, instalada) > 0) {
            if (url.isBlank()) return@withContext EstadoVersion.BloqueoPorActualizacion(
                minimaFirma, null, null
            )
            // A failed or timed-out fetch still blocks, only without URL and message.
            val r = withTimeoutOrNull(TIEMPO_MAX_MS) { runCatching { api.obtener(url) }.getOrNull() }
            return@withContext EstadoVersion.BloqueoPorActualizacion(
                minimaFirma, r?.url, r?.mensaje
            )
        }
        if (url.isBlank()) return@withContext EstadoVersion.Vigente
        val remota = withTimeoutOrNull(TIEMPO_MAX_MS) { runCatching { api.obtener(url) }.getOrNull() }
            ?: return@withContext EstadoVersion.Vigente       // sin red / error / timeout: no estorbamos

        val version = remota.version?.trim().orEmpty()
        val minima = remota.minVersion?.trim().orEmpty()
        when {
            minima.isNotEmpty() && comparar(minima, instalada) > 0 ->
                EstadoVersion.BloqueoPorActualizacion(minima, remota.url, remota.mensaje)
            // Manifiesto sin minVersion: una versión más nueva que la instalada es opcional.
            minima.isEmpty() && version.isNotEmpty() && comparar(version, instalada) > 0 ->
                EstadoVersion.ActualizacionDisponible(version, remota.url)
            // A newer version reaches this branch only when minVersion is set and not above the
            // installed one.
            version.isNotEmpty() && comparar(version, instalada) > 0 ->
                EstadoVersion.ActualizacionDisponible(version, remota.url)
            else -> EstadoVersion.Vigente
        }
    }
}
