/*
 * Makes the same raw credential-info call as infoCredencialConCrudoJson, returning the JSON tree.
 */
package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.SigeunApi
import com.google.gson.JsonElement

internal suspend fun sincronizarIdentidadJson(api: SigeunApi): JsonElement = api.getInfoCredencialCruda()
