/*
 * Tests AppDatabase on Robolectric through abrir, which builds it like the app does: one test
 * hand-writes a version 5 file with raw SQL and opens it so Room migrates it to 6, the other
 * checks the activity DAO's insert, pending and delivery queries.
 */
package com.example.aulavirtualapp

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application keeps App's own start out, so only Room and SQLite run here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseDeDatosTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()

    // As core/di/AppModule.provideDatabase builds it.
    private fun abrir(): AppDatabase = Room.databaseBuilder(ctx, AppDatabase::class.java, "aula.db")
        .addMigrations(DatabaseKt.getMIGRACION_1_2(), DatabaseKt.getMIGRACION_2_3(), DatabaseKt.getMIGRACION_3_4(),
            DatabaseKt.getMIGRACION_4_5(), DatabaseKt.getMIGRACION_5_6())
        .build()

    @Test
    fun unaBaseVersion5PasaALa6ConservandoSusFilas() = runBlocking {
        // The file sits where abrir looks for "aula.db", so Room opens this version 5 file and
        // migrates it instead of creating a new one; mkdirs makes sure the databases directory
        // exists first.
        val archivo = ctx.getDatabasePath("aula.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(archivo, null).use { v5 ->
            // The v1 table, then the SQL of MIGRACION_1_2 … MIGRACION_4_5.
            v5.execSQL("CREATE TABLE `actividades` (`id` INTEGER NOT NULL, `cursoNombre` TEXT NOT NULL, `titulo` TEXT NOT NULL, `tipoId` INTEGER NOT NULL, `limiteMillis` INTEGER NOT NULL, `entregada` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            v5.execSQL("ALTER TABLE actividades ADD COLUMN avisado INTEGER NOT NULL DEFAULT 0")
            v5.execSQL("ALTER TABLE actividades ADD COLUMN descripcion TEXT")
            v5.execSQL("CREATE TABLE IF NOT EXISTS `clases` (`id` TEXT NOT NULL, `codigo` TEXT NOT NULL, `curso` TEXT NOT NULL, `ambiente` TEXT NOT NULL, `dia` INTEGER NOT NULL, `inicioMin` INTEGER NOT NULL, `finMin` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            v5.execSQL("CREATE TABLE IF NOT EXISTS `notas` (`actividadId` INTEGER NOT NULL, `cursoCodigo` TEXT NOT NULL, `cursoNombre` TEXT NOT NULL, `titulo` TEXT NOT NULL, `tipo` TEXT, `semana` INTEGER NOT NULL, `nota` REAL, PRIMARY KEY(`actividadId`))")
            v5.execSQL("CREATE TABLE IF NOT EXISTS `anuncios` (`id` INTEGER NOT NULL, `cursoNombre` TEXT NOT NULL, `html` TEXT NOT NULL, `fecha` INTEGER NOT NULL, `leido` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            v5.execSQL("INSERT INTO actividades (id, cursoNombre, titulo, tipoId, limiteMillis, entregada) VALUES (7, 'Física', 'Informe', 1, 5000, 0)")
            // Stamping version 5 makes Room run only MIGRACION_5_6; use closes the file before
            // Room opens it.
            v5.version = 5
        }
        val db = abrir()
        // Row 7 must read back after the migration, equal to an entity built from its five
        // inserted values.
        assertEquals(listOf(ActividadEntity(7, "Física", "Informe", 1, 5000L)), db.actividadDao().todasLista())
        // porRevisar must run on the migrated file and return nothing, since no material rows were
        // inserted.
        assertEquals(emptyList<RecursoActEntity>(), db.materialesDao().porRevisar())
        assertEquals(6, db.openHelper.readableDatabase.version)
        db.close()
    }

    @Test
    fun pendientesYEntregaPorElDaoDeActividades() = runBlocking {
        val db = abrir()
        assertEquals(6, db.openHelper.readableDatabase.version)
        val dao = db.actividadDao()
        val ahora = 1_000_000L
        dao.insertarSiNoExiste(ActividadEntity(1, "Física", "Informe", 1, ahora + 2_000))
        dao.insertarSiNoExiste(ActividadEntity(2, "Química", "Examen", 2, ahora + 1_000))
        // Limits relative to ahora: id 2 at +1000 ms, id 1 at +2000 ms, id 3 already 1000 ms past.
        dao.insertarSiNoExiste(ActividadEntity(3, "Historia", "Foro", 4, ahora - 1_000))
        // Repo reads -1 as "already stored" and then updates the row instead.
        assertEquals(-1L, dao.insertarSiNoExiste(ActividadEntity(1, "Física", "Otro", 1, ahora)))
        // Expected 2 then 1: the past-due id 3 is left out and, here, the nearer limit comes
        // first.
        assertEquals(listOf(2, 1), dao.pendientesAhora(ahora).map { it.id })
        dao.marcarEntregada(2, true)
        // Marking 2 delivered leaves only 1 pending, so delivered rows are excluded.
        assertEquals(listOf(1), dao.pendientesAhora(ahora).map { it.id })
        assertTrue(dao.porId(2)!!.entregada)
        db.close()
    }
}
