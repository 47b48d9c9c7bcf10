/*
 * Stores one row of the clases table, with start and end times held as minute counts.
 */
package com.example.aulavirtualapp

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "clases")
data class ClaseEntity(
    @PrimaryKey val id: String,
    val codigo: String,
    val curso: String,
    val ambiente: String,
    val dia: Int,
    val inicioMin: Int,
    val finMin: Int,
) {
    /**
     * True when ambiente contains laboratorio in any letter case, for example "Laboratorio 3".
     */
    val esLaboratorio get() = ambiente.contains("laboratorio", ignoreCase = true)

    /** Rango legible "inicio – fin" (minutos → hora). */
    val rango: String
        get() = Horario.hhmm(inicioMin) + " – " + Horario.hhmm(finMin)
}
