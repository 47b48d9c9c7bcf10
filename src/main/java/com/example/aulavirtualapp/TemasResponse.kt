/*
 * Holds the TemaDto list plus a CurrentWeekDto that may be null.
 */
package com.example.aulavirtualapp

data class TemasResponse(
    val temas: List<TemaDto>,
    val currentWeek: CurrentWeekDto?
)
