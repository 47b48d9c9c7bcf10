/*
 * Suspending alias that forwards hashedId and pers unchanged to getMatrizNotas and returns its
 * result.
 */
package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.SigeunApi

suspend fun SigeunApi.matrizNotas(hashedId: String, pers: Int) = getMatrizNotas(hashedId, pers)
