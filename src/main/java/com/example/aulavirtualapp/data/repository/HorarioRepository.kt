package com.example.aulavirtualapp.data.repository

import com.example.aulavirtualapp.ClaseDao
import com.example.aulavirtualapp.data.mapper.aDominio
import kotlinx.coroutines.flow.map

/** Horario: las clases guardadas, mapeadas a dominio. */
class HorarioRepository(private val dao: ClaseDao) {
    /**
     * Each emission from the DAO is remapped whole, one domain object per row.
     */
    fun clases() = dao.todas().map { filas -> filas.map { it.aDominio() } }
}
