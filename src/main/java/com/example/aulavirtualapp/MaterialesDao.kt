package com.example.aulavirtualapp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MaterialesDao {
    // Todos los archivos/enlaces ya cacheados, enriquecidos con su actividad (curso+semana). Son los materiales.
    @Query("""
        SELECT af.archivoId, af.actividadId, af.nombre, af.tipo, af.kb, af.ruta,
               a.cursoCodigo, a.cursoNombre, a.semana, a.titulo, a.tipoId
        FROM archivos af INNER JOIN actividades a ON a.actividadId = af.actividadId
        ORDER BY a.cursoNombre, a.semana, af.nombre
    """)
    /**
     * The inner join drops files whose activity row is absent. Room re-emits the Flow whenever the
     * queried tables change.
     */
    abstract fun todos(): Flow<List<MaterialFila>>

    @Query("SELECT * FROM recursos_act WHERE actividadId = :actividadId") abstract suspend fun act(actividadId: Int): RecursoActEntity?
    @Query("SELECT * FROM recursos_act WHERE revisado = 0") abstract suspend fun porRevisar(): List<RecursoActEntity>
    /**
     * After this, every activity is returned by porRevisar again until it is marked.
     */
    @Query("UPDATE recursos_act SET revisado = 0") abstract suspend fun revisarTodoDeNuevo()
    @Query("UPDATE recursos_act SET revisado = 1 WHERE actividadId = :actividadId") abstract suspend fun marcarRevisado(actividadId: Int)
    @Query("DELETE FROM archivos WHERE actividadId = :actividadId AND tipo != 'link'") abstract suspend fun borrarArchivosDe(actividadId: Int)
    @Insert(onConflict = OnConflictStrategy.REPLACE) abstract suspend fun guardarAct(recurso: RecursoActEntity)
    /**
     * Uses Room's default ABORT strategy, so a duplicate key throws, and inside a transaction
     * everything rolls back.
     */
    @Insert abstract suspend fun insertarArchivos(archivos: List<ArchivoEntity>)

    // Reemplaza los archivos de una actividad y la marca revisada en la misma transacción.
    @Transaction
    open suspend fun reemplazarArchivos(actividadId: Int, archivos: List<ArchivoEntity>) {
        // Deleting first keeps the new rows from being removed. Marking last means a failed insert
        // leaves the activity pending.
        borrarArchivosDe(actividadId); insertarArchivos(archivos); marcarRevisado(actividadId)
    }

    // --- Enlaces ---------------------------------------------------------------------------------------------------
    @Query("SELECT * FROM archivos WHERE actividadId = :actividadId AND tipo = 'link'") abstract suspend fun enlacesDe(actividadId: Int): List<ArchivoEntity>
    @Query("SELECT * FROM archivos WHERE actividadId = :actividadId ORDER BY archivoId") abstract suspend fun deActividad(actividadId: Int): List<ArchivoEntity>
    @Query("DELETE FROM archivos WHERE actividadId = :actividadId AND tipo = 'link'") abstract suspend fun borrarEnlacesDe(actividadId: Int)

    // Reemplaza los enlaces de una actividad; solo inserta si hay enlaces nuevos.
    @Transaction
    open suspend fun reemplazarEnlaces(actividadId: Int, enlaces: List<ArchivoEntity>) {
        // An empty list just clears the activity's links.
        borrarEnlacesDe(actividadId); if (enlaces.isNotEmpty()) insertarArchivos(enlaces)
    }
}
