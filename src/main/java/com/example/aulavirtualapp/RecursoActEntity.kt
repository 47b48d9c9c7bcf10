/*
 * Room table of activity resources; actividadId is the key, so one row per activity, and revisado
 * starts false.
 */
package com.example.aulavirtualapp

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recursos_act")
data class RecursoActEntity(
    @PrimaryKey val actividadId: Int,
    val cursoCodigo: String,
    val cursoNombre: String,
    val semana: Int,
    val titulo: String,
    val tipoId: Int,
    val revisado: Boolean = false
)
