/*
 * Suspending alias that hands actividadId to getRecursosCrudo; its return type follows that
 * call's.
 */
package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.SigeunApi

suspend fun SigeunApi.recursosConCrudoJson(actividadId: Int) = getRecursosCrudo(actividadId)
