package com.example.aulavirtualapp.ui.viewmodel

// Modelo de presentación de un anuncio. [leido] indica si el anuncio ya está marcado como leído.
data class Anuncio(val id: Int, val curso: String, val texto: String,
                   val fecha: Long, val leido: Boolean)
