package com.example.aulavirtualapp

// ---- Avisos (anuncios del curso en el portal) ----
data class AnuncioDto(val iComentariosPubId: Int, val cComentariosPubDsc: String?,
                      val dtComentariosPubFechaSis: String?, val iComentariosPubIdRpta: Int?)
