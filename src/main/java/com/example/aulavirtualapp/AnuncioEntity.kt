package com.example.aulavirtualapp

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Anuncio del docente. [html] es el texto con sus etiquetas HTML.
 * [fecha] = 0 si no se conoce la fecha.
 */
@Entity(tableName = "anuncios")
data class AnuncioEntity(
    @PrimaryKey val id: Int,
    val cursoNombre: String,
    val html: String,                       // texto completo con etiquetas HTML
    val fecha: Long,                        // 0 si no vino
    val leido: Boolean
)
