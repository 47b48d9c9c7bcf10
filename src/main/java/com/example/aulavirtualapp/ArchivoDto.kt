package com.example.aulavirtualapp

/** Archivo adjunto tal como lo devuelve la API. */
data class ArchivoDto(
    val iArchivoId: Int?,
    val iActividadesId: Int?,
    val cNombre: String?,
    val cTipo: String?,
    val cPeso: String?,
    val address: String?
)
