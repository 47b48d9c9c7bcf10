/*
 * Suspending alias that forwards codigo and ciclo unchanged to getHorario and returns its result.
 */
package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.SigeunApi

suspend fun SigeunApi.horario(codigo: String, ciclo: Int) = getHorario(codigo, ciclo)
