/*
 * Suspending alias that forwards usuario and ciclo unchanged to getCursosCrudo and returns its
 * result.
 */
package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.SigeunApi

suspend fun SigeunApi.cursosConCrudoJson(usuario: String, ciclo: Int) = getCursosCrudo(usuario, ciclo)
