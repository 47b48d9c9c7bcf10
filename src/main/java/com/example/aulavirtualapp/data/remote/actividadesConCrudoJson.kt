/*
 * Suspending extension that passes the request straight to getActividadesCrudo and returns its
 * result.
 */
package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.ActividadesRequest
import com.example.aulavirtualapp.SigeunApi

suspend fun SigeunApi.actividadesConCrudoJson(request: ActividadesRequest) = getActividadesCrudo(request)
