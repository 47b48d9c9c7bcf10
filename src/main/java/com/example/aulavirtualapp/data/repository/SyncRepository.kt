/*
 * Runs one sync with the portal at a time and publishes its progress and outcome through the
 * estado StateFlow. sincronizar records the stored activity ids, runs Repo's sync while forwarding
 * its progress callbacks into estado, then reloads the activities to find new undelivered ones and
 * notifies about them. Errors are turned into EstadoSync values rather than thrown. The ocupado
 * flag blocks overlapping calls and is cleared only after the final state is published.
 */
package com.example.aulavirtualapp.data.repository

import android.content.Context
import com.example.aulavirtualapp.ActividadDao
import com.example.aulavirtualapp.Ajustes
import com.example.aulavirtualapp.App
import com.example.aulavirtualapp.Avisos
import com.example.aulavirtualapp.Repo
import com.example.aulavirtualapp.domain.model.EstadoSync
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException

class SyncRepository(private val ctx: Context, private val actividadDao: ActividadDao) {

    private val _estado = MutableStateFlow<EstadoSync>(EstadoSync.Inactiva)
    val estado: StateFlow<EstadoSync> = _estado.asStateFlow()

    /**
     * True while a sync runs; the compareAndSet in sincronizar lets only one caller through.
     */
    private val ocupado = AtomicBoolean(false)

    /**
     * Assumes the Context passed in is the App instance; otherwise this cast throws.
     */
    private val app get() = ctx as App

    fun getUltimaSync(): Long = Ajustes(ctx).ultimaSync

    suspend fun sincronizar(): EstadoSync {
        // Evita sincronizaciones simultáneas: si ya hay una en curso se devuelve el estado actual
        if (!ocupado.compareAndSet(false, true)) return _estado.value
        _estado.value = EstadoSync.EnCurso(0, 0)
        val resultado: EstadoSync = try {
            // Activity ids known before the sync, used afterwards to tell which activities arrived
            // during it.
            val idsPrevios = actividadDao.todasLista().map { it.id }.toSet()

            val res = Repo(app).sincronizar(
                alTenerTareas = { actualizado ->
                    _estado.value = EstadoSync.Completa(System.currentTimeMillis(), actualizado.toInt(), 0)
                },
                alAvanzar = { hecho, total -> _estado.value = EstadoSync.EnCurso(hecho, total) }
            )
            val actualizado = (res.first as Number).toInt()

            val todas = actividadDao.todasLista()
            // Example: ids {1,2} before and {1,2,3} after, with 3 not delivered, gives one new
            // task.
            val nuevas = todas.filter { it.id !in idsPrevios && !it.entregada }
            // En la primera sincronización (sin actividades previas) no se avisa de tareas nuevas
            if (idsPrevios.isNotEmpty() && nuevas.isNotEmpty()) {
                Avisos.mostrarTareasNuevas(ctx, nuevas)
            }

            EstadoSync.Completa(
                cuando = System.currentTimeMillis(),
                cursosConError = actualizado,
                tareasNuevas = if (idsPrevios.isEmpty()) 0 else nuevas.size
            )
        } catch (e: HttpException) {
            // A 401 invalidates the session before SesionExpirada is reported.
            if (e.code() == 401) {
                app.session.invalidar()
                EstadoSync.SesionExpirada
            } else EstadoSync.Fallo("El portal respondió con error ${e.code()}")
        } catch (e: IOException) {
            // IOException is reported as a connection problem rather than as a portal error.
            EstadoSync.SinConexion
        } catch (e: Exception) {
            EstadoSync.Fallo(e.message ?: "Error desconocido")
        }
        _estado.value = resultado
        // Cleared after the result is published, so a new call starts only once the final state is
        // visible.
        ocupado.set(false)
        return resultado
    }
}
