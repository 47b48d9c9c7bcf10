package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.SigeunApi
import unnamed.yl2

/**
 * Returns the api result as is; failures of the call propagate.
 */
internal suspend fun infoCredencialConCrudoJson(api: SigeunApi): yl2 = api.getInfoCredencialCruda()
