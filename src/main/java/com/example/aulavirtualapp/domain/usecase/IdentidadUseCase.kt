package com.example.aulavirtualapp.domain.usecase

import android.content.Context
import com.example.aulavirtualapp.App
import com.example.aulavirtualapp.core.academico.PerfilLocal
import com.example.aulavirtualapp.core.firebase.IdentidadVerificada
import com.example.aulavirtualapp.data.remote.ExtractorNombre
import com.example.aulavirtualapp.data.remote.SigeunScraperClient
import com.example.aulavirtualapp.data.repository.DataRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * UseCase que materializa la identidad de la sesión desde el portal.
 *
 * Usa [SigeunScraperClient] para traer el nombre y el perfil del estudiante, los persiste en
 * [PerfilLocal] y lanza en segundo plano la verificación de [IdentidadVerificada].
 * Devuelve true solo si se extrajo el nombre; false si no, si vence el tiempo o si algo falla.
 */
class IdentidadUseCase(
    private val ctx: Context,
    private val scraper: SigeunScraperClient,
    private val datos: DataRepository,
) {
    suspend operator fun invoke(timeout: Long = 5000L): Boolean = try {
        // On timeout, withTimeoutOrNull yields null and the elvis turns it into false. The limit
        // covers steps 0–2 only, not the launched verification.
        withTimeoutOrNull(timeout) {
        // 0) Re-hidrata la cache antes de consultar/persistir nada.
        datos.aplicarCache()
        // 1) Trae nombre y perfil en una sola carga.
        val (nombre, perfil) = scraper.sincronizarIdentidad()
        // 2) Perfil: persistir lo extraído.
        PerfilLocal.guardarExtraido(ctx, perfil)
        // Auditoría: dejar almacenado el JSON crudo de la credencial.
        PerfilLocal.registrarPayload(ctx, "credencial", scraper.ultimoJsonCredencial)
        // Trazar con qué método se trajo el nombre.
        PerfilLocal.fijarFuenteNombre(ctx, if (nombre != null) ExtractorNombre.ultimaFuente else null)
        // 3) Verificación de identidad desacoplada: si falla, solo se omite.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // This job runs in its own scope, so it outlives this call and any timeout. Its
            // failures never change the returned value.
            try {
                // as? yields null when the application context is not App, so asegurar then
                // receives a null token.
                val app = ctx.applicationContext as? App
                val sess = app?.session
                IdentidadVerificada.asegurar(ctx, sess?.token(), true)
            } catch (_: Throwable) {
            }
        }
        // nombre != null = extracción exitosa.
        nombre != null
        } ?: false
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        // Other exceptions thrown inside the timed block end here as false.
        false
    }
}
