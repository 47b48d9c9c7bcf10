package com.example.aulavirtualapp

import unnamed.hy4

/** Semana actual devuelta por la API. */
data class CurrentWeekDto(
    @hy4("iSemana") val semana: Int,
)
