package com.example.aulavirtualapp.data.repository

/** Cupón canjeable. */
data class Cupon(
    val id: String,
    val comercio: String,
    val titulo: String,
    val detalle: String?,
    val codigo: String,
    val hasta: Long?,
    val sedes: List<String>,
)
