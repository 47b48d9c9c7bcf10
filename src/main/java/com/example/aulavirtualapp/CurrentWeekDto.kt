package com.example.aulavirtualapp

import com.google.gson.annotations.SerializedName

/** Semana actual devuelta por la API. */
data class CurrentWeekDto(
    @SerializedName("iSemana") val semana: Int,
)
