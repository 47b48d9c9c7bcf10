/*
 * Room database behind AppDatabase. It builds the four DAOs through lazy holders, names the six
 * tables for clearing and change tracking, and supplies the open delegate that creates, drops and
 * validates the schema. The delegate carries version 6 and an identity hash, and createAllTables
 * stores that same hash in room_master_table. onValidateSchema compares each live table with its
 * expected columns. A change to an entity has to be mirrored in the CREATE statement, the
 * validation map, the version and the hash together; otherwise validation reports a mismatch.
 */
package com.example.aulavirtualapp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import kotlin.reflect.KClass;

import unnamed.ChangeTracker;
import unnamed.DaoFactory;
import unnamed.DatabaseOpenDelegate;
import unnamed.DbConnection;
import unnamed.LazyValue;
import unnamed.MigrationSupport;
import unnamed.SchemaValidation;
import unnamed.SqlExecutor;
import unnamed.SynchronizedLazyValue;
import unnamed.TableColumn;
import unnamed.TableDescription;
import unnamed.TableReader;
import unnamed.TypeReferences;

public final class AppDatabase_Impl extends AppDatabase {

    public static final int $stable = AppDatabase.$stable;
    /**
     * Each DAO field wraps a DaoFactory bound to this database in a SynchronizedLazyValue. The
     * accessors read getValue() instead of building a DAO, so repeated calls share whatever
     * instance the holder keeps.
     */
    private final LazyValue _actividadDao = new SynchronizedLazyValue(new DaoFactory(this, (byte) 0));
    private final LazyValue _claseDao = new SynchronizedLazyValue(new DaoFactory(this, (byte) 1));
    private final LazyValue _notasDao = new SynchronizedLazyValue(new DaoFactory(this, (byte) 2));
    private final LazyValue _materialesDao = new SynchronizedLazyValue(new DaoFactory(this, (byte) 3));

    private static final ActividadDao_Impl _actividadDao$lambda$0(AppDatabase_Impl appDatabase_Impl) {
        return new ActividadDao_Impl(appDatabase_Impl);
    }

    private static final ClaseDao_Impl _claseDao$lambda$0(AppDatabase_Impl appDatabase_Impl) {
        return new ClaseDao_Impl(appDatabase_Impl);
    }

    private static final NotasDao_Impl _notasDao$lambda$0(AppDatabase_Impl appDatabase_Impl) {
        return new NotasDao_Impl(appDatabase_Impl);
    }

    private static final MaterialesDao_Impl _materialesDao$lambda$0(AppDatabase_Impl appDatabase_Impl) {
        return new MaterialesDao_Impl(appDatabase_Impl);
    }

    /**
     * Each call returns a new ActividadDao_Impl bound to the given database. nuevoNotasDao,
     * nuevoMaterialesDao and nuevoClaseDao do the same for their DAOs.
     */
    public static ActividadDao_Impl nuevoActividadDao(AppDatabase_Impl appDatabase_Impl) {
        return _actividadDao$lambda$0(appDatabase_Impl);
    }

    public static NotasDao_Impl nuevoNotasDao(AppDatabase_Impl appDatabase_Impl) {
        return _notasDao$lambda$0(appDatabase_Impl);
    }

    public static MaterialesDao_Impl nuevoMaterialesDao(AppDatabase_Impl appDatabase_Impl) {
        return _materialesDao$lambda$0(appDatabase_Impl);
    }

    public static ClaseDao_Impl nuevoClaseDao(AppDatabase_Impl appDatabase_Impl) {
        return _claseDao$lambda$0(appDatabase_Impl);
    }

    @Override
    public ActividadDao actividadDao() {
        // Cast from the holder's value; the holder for this field must yield an ActividadDao or
        // this cast throws ClassCastException.
        return (ActividadDao) this._actividadDao.getValue();
    }

    @Override
    public ClaseDao claseDao() {
        return (ClaseDao) this._claseDao.getValue();
    }

    @Override
    public void clearAllTables() {
        // Empties all six tables in one call. This list must match the tables created in
        // createAllTables and the tracker list below.
        performClear(false, "actividades", "clases", "notas", "anuncios", "recursos_act", "archivos");
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> map) {
        map.getClass();
        return new ArrayList();
    }

    @Override
    public ChangeTracker createInvalidationTracker() {
        // Change tracker over the same six table names, starting from two empty maps. A table left
        // out of this list would not be tracked.
        return new ChangeTracker(this, new LinkedHashMap(), new LinkedHashMap(), "actividades", "clases", "notas", "anuncios", "recursos_act", "archivos");
    }

    @Override
    public DatabaseOpenDelegate createOpenDelegate() {
        // Version 6 and two hash strings identify the schema. The first string is the same hash
        // that createAllTables writes into room_master_table.
        return new DatabaseOpenDelegate(6, "41275efcc0194db661eb0b4afca8126d", "e9ca8ed3edbff72c30725b9ea7e640fa") {
            @Override
            public void createAllTables(DbConnection connection) {
                connection.getClass();
                // IF NOT EXISTS lets each statement run against a database that already has the
                // table without failing.
                SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `actividades` (`id` INTEGER NOT NULL, `cursoNombre` TEXT NOT NULL, `titulo` TEXT NOT NULL, `tipoId` INTEGER NOT NULL, `limiteMillis` INTEGER NOT NULL, `entregada` INTEGER NOT NULL, `avisado` INTEGER NOT NULL, `descripcion` TEXT, PRIMARY KEY(`id`))", connection);
                SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `clases` (`id` TEXT NOT NULL, `codigo` TEXT NOT NULL, `curso` TEXT NOT NULL, `ambiente` TEXT NOT NULL, `dia` INTEGER NOT NULL, `inicioMin` INTEGER NOT NULL, `finMin` INTEGER NOT NULL, PRIMARY KEY(`id`))", connection);
                SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `notas` (`actividadId` INTEGER NOT NULL, `cursoCodigo` TEXT NOT NULL, `cursoNombre` TEXT NOT NULL, `titulo` TEXT NOT NULL, `tipo` TEXT, `semana` INTEGER NOT NULL, `nota` REAL, PRIMARY KEY(`actividadId`))", connection);
                SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `anuncios` (`id` INTEGER NOT NULL, `cursoNombre` TEXT NOT NULL, `html` TEXT NOT NULL, `fecha` INTEGER NOT NULL, `leido` INTEGER NOT NULL, PRIMARY KEY(`id`))", connection);
                SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `recursos_act` (`actividadId` INTEGER NOT NULL, `cursoCodigo` TEXT NOT NULL, `cursoNombre` TEXT NOT NULL, `semana` INTEGER NOT NULL, `titulo` TEXT NOT NULL, `tipoId` INTEGER NOT NULL, `revisado` INTEGER NOT NULL, PRIMARY KEY(`actividadId`))", connection);
                SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `archivos` (`archivoId` INTEGER NOT NULL, `actividadId` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `tipo` TEXT NOT NULL, `kb` REAL NOT NULL, `ruta` TEXT NOT NULL, PRIMARY KEY(`archivoId`))", connection);
                // The master table holds a single row with id 42 that stores the schema hash.
                // INSERT OR REPLACE overwrites that row instead of adding a second one.
                SqlExecutor.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
                SqlExecutor.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41275efcc0194db661eb0b4afca8126d')", connection);
            }

            @Override
            public void dropAllTables(DbConnection connection) {
                connection.getClass();
                SqlExecutor.execute("DROP TABLE IF EXISTS `actividades`", connection);
                SqlExecutor.execute("DROP TABLE IF EXISTS `clases`", connection);
                SqlExecutor.execute("DROP TABLE IF EXISTS `notas`", connection);
                SqlExecutor.execute("DROP TABLE IF EXISTS `anuncios`", connection);
                SqlExecutor.execute("DROP TABLE IF EXISTS `recursos_act`", connection);
                SqlExecutor.execute("DROP TABLE IF EXISTS `archivos`", connection);
            }

            @Override
            public void onCreate(DbConnection connection) {
                connection.getClass();
            }

            @Override
            public void onOpen(DbConnection connection) {
                connection.getClass();
                // Starts the invalidation tracker on every opened connection, so change tracking
                // is active as soon as the database is usable.
                AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPostMigrate(DbConnection connection) {
                connection.getClass();
            }

            @Override
            public void onPreMigrate(DbConnection connection) {
                connection.getClass();
                // Runs on the same connection just before migrations are applied.
                MigrationSupport.prepareMigration(connection);
            }

            @Override
            public SchemaValidation onValidateSchema(DbConnection connection) {
                connection.getClass();
                LinkedHashMap actividadesColumns = new LinkedHashMap();
                actividadesColumns.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                actividadesColumns.put("cursoNombre", new TableColumn("cursoNombre", "TEXT", true, 0, null, 1));
                actividadesColumns.put("titulo", new TableColumn("titulo", "TEXT", true, 0, null, 1));
                actividadesColumns.put("tipoId", new TableColumn("tipoId", "INTEGER", true, 0, null, 1));
                actividadesColumns.put("limiteMillis", new TableColumn("limiteMillis", "INTEGER", true, 0, null, 1));
                actividadesColumns.put("entregada", new TableColumn("entregada", "INTEGER", true, 0, null, 1));
                actividadesColumns.put("avisado", new TableColumn("avisado", "INTEGER", true, 0, null, 1));
                // descripcion is the only nullable column in actividades, matching its TEXT
                // declaration without NOT NULL.
                actividadesColumns.put("descripcion", new TableColumn("descripcion", "TEXT", false, 0, null, 1));
                // The expected description is built from the column map plus two empty sets.
                // TableReader.read loads the live layout of the same table from the connection,
                // and the two are compared with equals.
                TableDescription actividadesExpected = new TableDescription("actividades", actividadesColumns, new LinkedHashSet(), new LinkedHashSet());
                TableDescription actividadesFound = TableReader.read("actividades", connection);
                // The message names the entity class and prints both the expected and the found
                // descriptions.
                if (!actividadesExpected.equals(actividadesFound)) {
                    return new SchemaValidation(false, "actividades(com.example.aulavirtualapp.ActividadEntity).\n Expected:\n" + actividadesExpected + "\n Found:\n" + actividadesFound);
                }
                LinkedHashMap clasesColumns = new LinkedHashMap();
                clasesColumns.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
                clasesColumns.put("codigo", new TableColumn("codigo", "TEXT", true, 0, null, 1));
                clasesColumns.put("curso", new TableColumn("curso", "TEXT", true, 0, null, 1));
                clasesColumns.put("ambiente", new TableColumn("ambiente", "TEXT", true, 0, null, 1));
                clasesColumns.put("dia", new TableColumn("dia", "INTEGER", true, 0, null, 1));
                clasesColumns.put("inicioMin", new TableColumn("inicioMin", "INTEGER", true, 0, null, 1));
                clasesColumns.put("finMin", new TableColumn("finMin", "INTEGER", true, 0, null, 1));
                TableDescription clasesExpected = new TableDescription("clases", clasesColumns, new LinkedHashSet(), new LinkedHashSet());
                TableDescription clasesFound = TableReader.read("clases", connection);
                if (!clasesExpected.equals(clasesFound)) {
                    return new SchemaValidation(false, "clases(com.example.aulavirtualapp.ClaseEntity).\n Expected:\n" + clasesExpected + "\n Found:\n" + clasesFound);
                }
                LinkedHashMap notasColumns = new LinkedHashMap();
                notasColumns.put("actividadId", new TableColumn("actividadId", "INTEGER", true, 1, null, 1));
                notasColumns.put("cursoCodigo", new TableColumn("cursoCodigo", "TEXT", true, 0, null, 1));
                notasColumns.put("cursoNombre", new TableColumn("cursoNombre", "TEXT", true, 0, null, 1));
                notasColumns.put("titulo", new TableColumn("titulo", "TEXT", true, 0, null, 1));
                notasColumns.put("tipo", new TableColumn("tipo", "TEXT", false, 0, null, 1));
                notasColumns.put("semana", new TableColumn("semana", "INTEGER", true, 0, null, 1));
                // tipo and nota are the nullable columns of notas, so nota may hold NULL instead
                // of a number.
                notasColumns.put("nota", new TableColumn("nota", "REAL", false, 0, null, 1));
                TableDescription notasExpected = new TableDescription("notas", notasColumns, new LinkedHashSet(), new LinkedHashSet());
                TableDescription notasFound = TableReader.read("notas", connection);
                if (!notasExpected.equals(notasFound)) {
                    return new SchemaValidation(false, "notas(com.example.aulavirtualapp.NotaEntity).\n Expected:\n" + notasExpected + "\n Found:\n" + notasFound);
                }
                LinkedHashMap anunciosColumns = new LinkedHashMap();
                anunciosColumns.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                anunciosColumns.put("cursoNombre", new TableColumn("cursoNombre", "TEXT", true, 0, null, 1));
                anunciosColumns.put("html", new TableColumn("html", "TEXT", true, 0, null, 1));
                anunciosColumns.put("fecha", new TableColumn("fecha", "INTEGER", true, 0, null, 1));
                anunciosColumns.put("leido", new TableColumn("leido", "INTEGER", true, 0, null, 1));
                TableDescription anunciosExpected = new TableDescription("anuncios", anunciosColumns, new LinkedHashSet(), new LinkedHashSet());
                TableDescription anunciosFound = TableReader.read("anuncios", connection);
                if (!anunciosExpected.equals(anunciosFound)) {
                    return new SchemaValidation(false, "anuncios(com.example.aulavirtualapp.AnuncioEntity).\n Expected:\n" + anunciosExpected + "\n Found:\n" + anunciosFound);
                }
                LinkedHashMap recursosColumns = new LinkedHashMap();
                recursosColumns.put("actividadId", new TableColumn("actividadId", "INTEGER", true, 1, null, 1));
                recursosColumns.put("cursoCodigo", new TableColumn("cursoCodigo", "TEXT", true, 0, null, 1));
                recursosColumns.put("cursoNombre", new TableColumn("cursoNombre", "TEXT", true, 0, null, 1));
                recursosColumns.put("semana", new TableColumn("semana", "INTEGER", true, 0, null, 1));
                recursosColumns.put("titulo", new TableColumn("titulo", "TEXT", true, 0, null, 1));
                recursosColumns.put("tipoId", new TableColumn("tipoId", "INTEGER", true, 0, null, 1));
                recursosColumns.put("revisado", new TableColumn("revisado", "INTEGER", true, 0, null, 1));
                TableDescription recursosExpected = new TableDescription("recursos_act", recursosColumns, new LinkedHashSet(), new LinkedHashSet());
                TableDescription recursosFound = TableReader.read("recursos_act", connection);
                if (!recursosExpected.equals(recursosFound)) {
                    return new SchemaValidation(false, "recursos_act(com.example.aulavirtualapp.RecursoActEntity).\n Expected:\n" + recursosExpected + "\n Found:\n" + recursosFound);
                }
                LinkedHashMap archivosColumns = new LinkedHashMap();
                archivosColumns.put("archivoId", new TableColumn("archivoId", "INTEGER", true, 1, null, 1));
                archivosColumns.put("actividadId", new TableColumn("actividadId", "INTEGER", true, 0, null, 1));
                archivosColumns.put("nombre", new TableColumn("nombre", "TEXT", true, 0, null, 1));
                archivosColumns.put("tipo", new TableColumn("tipo", "TEXT", true, 0, null, 1));
                // kb is declared REAL NOT NULL, unlike nota in notas, so every archivos row must
                // store a number here.
                archivosColumns.put("kb", new TableColumn("kb", "REAL", true, 0, null, 1));
                archivosColumns.put("ruta", new TableColumn("ruta", "TEXT", true, 0, null, 1));
                TableDescription archivosExpected = new TableDescription("archivos", archivosColumns, new LinkedHashSet(), new LinkedHashSet());
                TableDescription archivosFound = TableReader.read("archivos", connection);
                if (!archivosExpected.equals(archivosFound)) {
                    return new SchemaValidation(false, "archivos(com.example.aulavirtualapp.ArchivoEntity).\n Expected:\n" + archivosExpected + "\n Found:\n" + archivosFound);
                }
                // Reached only when all six tables have matched.
                return new SchemaValidation(true, null);
            }
        };
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        // Empty, consistent with createAutoMigrations returning no migrations.
        return new LinkedHashSet();
    }

    @Override
    public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        // Maps each of the four DAO interfaces to the converter classes that its implementation's
        // companion declares.
        LinkedHashMap converters = new LinkedHashMap();
        converters.put(TypeReferences.of(ActividadDao.class), ActividadDao_Impl.Companion.getRequiredConverters());
        converters.put(TypeReferences.of(ClaseDao.class), ClaseDao_Impl.Companion.getRequiredConverters());
        converters.put(TypeReferences.of(NotasDao.class), NotasDao_Impl.Companion.getRequiredConverters());
        converters.put(TypeReferences.of(MaterialesDao.class), MaterialesDao_Impl.Companion.getRequiredConverters());
        return converters;
    }

    @Override
    public MaterialesDao materialesDao() {
        return (MaterialesDao) this._materialesDao.getValue();
    }

    @Override
    public NotasDao notasDao() {
        return (NotasDao) this._notasDao.getValue();
    }
}
