/*
 * Suspending alias that hands codigoUniv to getRecord; its return type is inferred from that call.
 */
package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.SigeunApi

suspend fun SigeunApi.record(codigoUniv: String) = getRecord(codigoUniv)
