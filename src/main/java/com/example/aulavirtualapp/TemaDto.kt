/*
 * Gson maps JSON keys iSecuActId, iSemSilActId and cTema onto secuActId, semana and titulo.
 */
package com.example.aulavirtualapp

import com.google.gson.annotations.SerializedName

data class TemaDto(
    @SerializedName("iSecuActId") val secuActId: Int,
    @SerializedName("iSemSilActId") val semana: String,
    @SerializedName("cTema") val titulo: String
)
