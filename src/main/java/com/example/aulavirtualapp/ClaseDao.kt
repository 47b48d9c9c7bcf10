/*
 * Declares Room queries on the clases table, sorted by dia then inicioMin, either as a Flow that
 * re-emits after table changes or as one-shot lists; inserts overwrite rows sharing an id.
 */
package com.example.aulavirtualapp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ClaseDao {
    @Query("SELECT * FROM clases ORDER BY dia, inicioMin")
    abstract fun todas(): Flow<List<ClaseEntity>>

    @Query("SELECT * FROM clases ORDER BY dia, inicioMin")
    abstract suspend fun lista(): List<ClaseEntity>

    @Query("SELECT * FROM clases WHERE id = :id")
    abstract suspend fun porId(id: String): ClaseEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertar(clases: List<ClaseEntity>)

    /**
     * Called first inside reemplazar, so an empty list there leaves no rows.
     */
    @Query("DELETE FROM clases")
    abstract suspend fun borrarTodo()

    /** Reemplaza todo el horario de la app por uno nuevo. */
    @Transaction
    open suspend fun reemplazar(clases: List<ClaseEntity>) { borrarTodo(); insertar(clases) }
}
