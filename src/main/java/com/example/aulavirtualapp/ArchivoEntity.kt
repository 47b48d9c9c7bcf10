package com.example.aulavirtualapp

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Archivo adjunto de una actividad; el [archivoId] es la clave. */
@Entity(tableName = "archivos")
data class ArchivoEntity(
    @PrimaryKey val archivoId: Int,
    val actividadId: Int,
    val nombre: String,
    val tipo: String,
    val kb: Double,
    val ruta: String
)
