package com.example.aulavirtualapp.ui.viewmodel

/**
 * sinLeer is recounted from lista on every read and is never stored.
 */
data class AnunciosUi(val lista: List<Anuncio>) {
    // Número de anuncios de la lista que aún no se han leído.
    val sinLeer: Int get() = lista.count { !it.leido }
}
