/*
 * Defines Room migrations that take the database from version 1 to 6, one step per version. Each
 * step adds a column or creates tables with plain SQL, and the public getters hand the objects out
 * for registering with the database builder. A database at version 1 reaches version 6 only by
 * running all five steps in order.
 */
package com.example.aulavirtualapp;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

/* Migraciones de la base de datos, una por cada cambio de versión. */
public final class DatabaseKt {

    /*   1→2: columna 'avisado' en actividades, NOT NULL con DEFAULT 0. */
    private static final Migration MIGRACION_1_2 = new Migration(1, 2) {
        @Override public void migrate(@NotNull SupportSQLiteDatabase db) {
            // SQLite requires a default when adding a NOT NULL column, so existing rows get 0.
            db.execSQL("ALTER TABLE actividades ADD COLUMN avisado INTEGER NOT NULL DEFAULT 0");
        }
    };

    /*   2→3: columna 'descripcion' en actividades, anulable. */
    private static final Migration MIGRACION_2_3 = new Migration(2, 3) {
        @Override public void migrate(@NotNull SupportSQLiteDatabase db) {
            // Nullable with no default, so rows that already exist get NULL.
            db.execSQL("ALTER TABLE actividades ADD COLUMN descripcion TEXT");
        }
    };

    /*   3→4: tabla clases (ClaseEntity, horario). */
    private static final Migration MIGRACION_3_4 = new Migration(3, 4) {
        @Override public void migrate(@NotNull SupportSQLiteDatabase db) {
            // The column types, nullability and primary key must match what Room expects for
            // ClaseEntity, or Room's schema check fails after migrating; IF NOT EXISTS keeps the
            // statement from failing when the table is already there.
            db.execSQL("CREATE TABLE IF NOT EXISTS `clases` (`id` TEXT NOT NULL, `codigo` TEXT NOT NULL, "
                + "`curso` TEXT NOT NULL, `ambiente` TEXT NOT NULL, `dia` INTEGER NOT NULL, "
                + "`inicioMin` INTEGER NOT NULL, `finMin` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    /*   4→5: tablas notas y anuncios. */
    private static final Migration MIGRACION_4_5 = new Migration(4, 5) {
        @Override public void migrate(@NotNull SupportSQLiteDatabase db) {
            // tipo and nota are the only nullable columns, so grades can be stored before they are
            // known.
            db.execSQL("CREATE TABLE IF NOT EXISTS `notas` (`actividadId` INTEGER NOT NULL, `cursoCodigo` TEXT NOT NULL, "
                + "`cursoNombre` TEXT NOT NULL, `titulo` TEXT NOT NULL, `tipo` TEXT, `semana` INTEGER NOT NULL, "
                + "`nota` REAL, PRIMARY KEY(`actividadId`))");

            // leido and fecha are INTEGER; SQLite has no boolean or date type.
            db.execSQL("CREATE TABLE IF NOT EXISTS `anuncios` (`id` INTEGER NOT NULL, `cursoNombre` TEXT NOT NULL, "
                + "`html` TEXT NOT NULL, `fecha` INTEGER NOT NULL, `leido` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    /*   5→6: tablas recursos_act y archivos. */
    private static final Migration MIGRACION_5_6 = new Migration(5, 6) {
        @Override public void migrate(@NotNull SupportSQLiteDatabase db) {
            // Keyed by actividadId, so each activity has at most one row here.
            db.execSQL("CREATE TABLE IF NOT EXISTS `recursos_act` (`actividadId` INTEGER NOT NULL, `cursoCodigo` TEXT NOT NULL, "
                + "`cursoNombre` TEXT NOT NULL, `semana` INTEGER NOT NULL, `titulo` TEXT NOT NULL, `tipoId` INTEGER NOT NULL, "
                + "`revisado` INTEGER NOT NULL, PRIMARY KEY(`actividadId`))");

            // archivos carries actividadId but declares no foreign key, so deleting an activity
            // leaves its files untouched.
            db.execSQL("CREATE TABLE IF NOT EXISTS `archivos` (`archivoId` INTEGER NOT NULL, `actividadId` INTEGER NOT NULL, "
                + "`nombre` TEXT NOT NULL, `tipo` TEXT NOT NULL, `kb` REAL NOT NULL, `ruta` TEXT NOT NULL, "
                + "PRIMARY KEY(`archivoId`))");
        }
    };

    /**
     * Each getter returns the same shared instance on every call.
     */
    @NotNull public static final Migration getMIGRACION_1_2() {
        return MIGRACION_1_2;
    }

    @NotNull public static final Migration getMIGRACION_2_3() {
        return MIGRACION_2_3;
    }

    @NotNull public static final Migration getMIGRACION_3_4() {
        return MIGRACION_3_4;
    }

    @NotNull public static final Migration getMIGRACION_4_5() {
        return MIGRACION_4_5;
    }

    @NotNull public static final Migration getMIGRACION_5_6() {
        return MIGRACION_5_6;
    }
}
