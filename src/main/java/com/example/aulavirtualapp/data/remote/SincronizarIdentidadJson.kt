package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.SigeunApi
import unnamed.yl2

/**
 * Same call as infoCredencialConCrudoJson; errors likewise reach the caller.
 */
internal suspend fun sincronizarIdentidadJson(api: SigeunApi): yl2 = api.getInfoCredencialCruda()
