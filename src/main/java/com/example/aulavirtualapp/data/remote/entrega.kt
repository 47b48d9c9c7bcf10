/*
 * Suspending alias that forwards actividadId and pers unchanged to getEntrega and returns its
 * result.
 */
package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.SigeunApi

suspend fun SigeunApi.entrega(actividadId: Int, pers: Int) = getEntrega(actividadId, pers)
