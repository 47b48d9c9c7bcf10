/*
 * Stores and reads course grades and announcements through Room. Grade and announcement lists are
 * watched as Flows ordered for display. A course's grades can be read, upserted or swapped as a
 * whole. Announcements are inserted only when new, and all of them can be marked read at once.
 */
package com.example.aulavirtualapp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class NotasDao {

    @Query("SELECT * FROM notas ORDER BY cursoNombre, semana, actividadId")
    abstract fun notas(): Flow<List<NotaEntity>>

    @Query("SELECT * FROM notas WHERE cursoCodigo = :cursoCodigo")
    abstract suspend fun notasDe(cursoCodigo: String): List<NotaEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertarNotas(notas: List<NotaEntity>)

    @Query("DELETE FROM notas WHERE cursoCodigo = :cursoCodigo")
    abstract suspend fun borrarNotasDe(cursoCodigo: String)

    // Reemplaza las notas de un curso: borra las guardadas e inserta las nuevas
    @Transaction
    open suspend fun reemplazarNotas(cursoCodigo: String, notas: List<NotaEntity>) {
        // Deleting first drops grades absent from the new list; in one transaction, a failure
        // leaves the old rows intact.
        borrarNotasDe(cursoCodigo)
        insertarNotas(notas)
    }

    @Query("SELECT * FROM anuncios ORDER BY fecha DESC")
    abstract fun anuncios(): Flow<List<AnuncioEntity>>

    // Ids de los anuncios ya guardados
    @Query("SELECT id FROM anuncios")
    abstract suspend fun idsAnuncios(): List<Int>

    /**
     * IGNORE keeps an already stored announcement as it is, including its leido flag.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertarAnuncios(anuncios: List<AnuncioEntity>)

    @Query("UPDATE anuncios SET leido = 1")
    abstract suspend fun marcarAnunciosLeidos()
}
