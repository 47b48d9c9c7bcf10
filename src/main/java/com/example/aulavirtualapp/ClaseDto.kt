/*
 * Gson fills these fields from the JSON keys named in SerializedName, for example blockId into
 * codigo; every string may be null.
 */
package com.example.aulavirtualapp

import com.google.gson.annotations.SerializedName

data class ClaseDto(
    @SerializedName("blockId") val codigo: String?,
    @SerializedName("dia") val dia: Int,
    @SerializedName("horaInicio") val horaInicio: String?,
    @SerializedName("horaFin") val horaFin: String?,
    @SerializedName("subtitulo") val subtitulo: String?,
    @SerializedName("titulo") val titulo: String?,
)
