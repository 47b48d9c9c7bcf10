/*
 * Suspending alias that forwards usuario and ciclo unchanged to getCursos and returns its result.
 */
package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.SigeunApi

suspend fun SigeunApi.cursos(usuario: String, ciclo: Int) = getCursos(usuario, ciclo)
