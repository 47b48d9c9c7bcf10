/*
 * Suspending alias that hands hashedIdMain to getAnuncios and returns its result.
 */
package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.SigeunApi

suspend fun SigeunApi.anuncios(hashedIdMain: String) = getAnuncios(hashedIdMain)
