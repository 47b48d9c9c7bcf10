/*
 * Holds a profile's career, semester, campus and source text, each nullable.
 */
package com.example.aulavirtualapp.data.remote

data class PerfilExtraido(
    val carrera: String?,
    val semestre: String?,
    val sede: String?,
    val fuente: String?
)
