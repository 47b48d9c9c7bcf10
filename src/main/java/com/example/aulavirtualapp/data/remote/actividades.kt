/*
 * Suspending extension that passes the request straight to getActividades and returns its result.
 */
package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.ActividadesRequest
import com.example.aulavirtualapp.SigeunApi

suspend fun SigeunApi.actividades(request: ActividadesRequest) = getActividades(request)
