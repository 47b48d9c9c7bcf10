/*
 * Exposes courses as a flow built from the local notes DAO, and the academic record read on demand
 * from Notas and mapped to the domain model.
 */
package com.example.aulavirtualapp.data.repository

import android.content.Context
import com.example.aulavirtualapp.Notas
import com.example.aulavirtualapp.NotasDao
import com.example.aulavirtualapp.data.mapper.aCursos
import com.example.aulavirtualapp.data.mapper.aDominio
import com.example.aulavirtualapp.domain.model.RecordAcademico
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** Cursos y notas: cursos desde la base local, record académico desde [Notas]. */
class NotasRepository(
    private val ctx: Context,
    private val dao: NotasDao,
) {
    /**
     * flowOn(Dispatchers.IO) moves the DAO flow and the aCursos mapping upstream of it onto the IO
     * dispatcher, whatever thread collects.
     */
    fun cursos() = dao.notas().map { it.aCursos() }.flowOn(Dispatchers.IO)
    /**
     * Not suspending, so it runs on the caller's thread; a null from Notas.record yields null.
     */
    fun record(): RecordAcademico? = Notas.record(ctx)?.aDominio()
}
