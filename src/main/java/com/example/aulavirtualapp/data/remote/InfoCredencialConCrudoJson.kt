/*
 * Fetches the credential info from the API as a raw JSON tree, unmapped.
 */
package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.SigeunApi
import com.google.gson.JsonElement

internal suspend fun infoCredencialConCrudoJson(api: SigeunApi): JsonElement = api.getInfoCredencialCruda()
