/*
 * Exposes ActividadDao queries as flows of domain Tarea objects, mapped on the IO dispatcher, and
 * applies delivery changes with their side effects. Marking delivered cancels the item's notice
 * and records an achievement, while unmarking reschedules the notice.
 */
package com.example.aulavirtualapp.data.repository

import android.content.Context
import com.example.aulavirtualapp.ActividadDao
import com.example.aulavirtualapp.App
import com.example.aulavirtualapp.Avisos
import com.example.aulavirtualapp.Logros
import com.example.aulavirtualapp.Widget
import com.example.aulavirtualapp.data.mapper.aDominio
import com.example.aulavirtualapp.domain.model.Tarea
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Repositorio de tareas. Basado en [ActividadDao].
 * Expone dominio [Tarea] desacoplado de la entidad.
 */
class TareasRepository(
    private val ctx: Context,
    private val dao: ActividadDao
) {

    fun todas(): Flow<List<Tarea>> =
        dao.todas().map { lista -> lista.map { it.aDominio() } }.flowOn(Dispatchers.IO)

    fun pendientes(): Flow<List<Tarea>> =
        dao.noEntregadas().map { lista -> lista.map { it.aDominio() } }.flowOn(Dispatchers.IO)

    /**
     * A null row from the DAO is passed on as null.
     */
    fun tarea(id: Int): Flow<Tarea?> =
        dao.observar(id).map { it?.aDominio() }.flowOn(Dispatchers.IO)

    /**
     * The DAO update runs first, so porId then reads the row with its new delivery state before
     * Logros or Avisos use it.
     */
    suspend fun marcarEntregada(id: Int, entregado: Boolean = true) {
        dao.marcarEntregada(id, entregado)
        if (entregado) {
            Avisos.cancelar(ctx, id)
            // If no row matches id, the achievement step is skipped.
            dao.porId(id)?.let { Logros.registrarEntrega(ctx, it) }
        } else {
            dao.porId(id)?.let { Avisos.programar(ctx, it) }
        }
        // Refresca el widget; cualquier fallo se ignora.
        runCatching { Widget.refrescar(ctx as App) }
    }
}
