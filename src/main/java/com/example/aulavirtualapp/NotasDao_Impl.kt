/*
 * Implements NotasDao on a RoomDatabase by preparing SQLite statements on connections Room
 * supplies, binding arguments by position and building NotaEntity and AnuncioEntity from result
 * rows, with columns looked up by name. Two insert adapters, built once in init, hold the INSERT
 * OR REPLACE and INSERT OR IGNORE statements with their binders, and the insert methods reuse
 * them. One-shot reads run through performSuspending as read-only work, and writes run as
 * non-read-only work. The two list queries become Flows tied to the notas and anuncios tables.
 * reemplazarNotas wraps the inherited delete-then-insert in a single transaction.
 */
package com.example.aulavirtualapp

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:max-line-length")
public class NotasDao_Impl(
    __db: RoomDatabase,
) : NotasDao() {
    /**
     * Database that every query, write, Flow and transaction runs on; assigned once in init from
     * the constructor parameter.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfNotaEntity: EntityInsertAdapter<NotaEntity>

    private val __insertAdapterOfAnuncioEntity: EntityInsertAdapter<AnuncioEntity>
    init {
        this.__db = __db
        // The column list must match the bind indices below, 1 actividadId through 7 nota;
        // reordering one without the other stores values in the wrong columns.
        this.__insertAdapterOfNotaEntity = object : EntityInsertAdapter<NotaEntity>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `notas` (`actividadId`,`cursoCodigo`,`cursoNombre`,`titulo`,`tipo`,`semana`,`nota`) VALUES (?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: NotaEntity) {
                statement.bindLong(1, entity.actividadId.toLong())
                statement.bindText(2, entity.cursoCodigo)
                statement.bindText(3, entity.cursoNombre)
                statement.bindText(4, entity.titulo)
                // tipo and nota are nullable, so each gets an explicit bindNull; the other five
                // columns are bound straight from non-null properties.
                val _tmpTipo: String? = entity.tipo
                if (_tmpTipo == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpTipo)
                }
                statement.bindLong(6, entity.semana.toLong())
                val _tmpNota: Double? = entity.nota
                if (_tmpNota == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindDouble(7, _tmpNota)
                }
            }
        }
        this.__insertAdapterOfAnuncioEntity = object : EntityInsertAdapter<AnuncioEntity>() {
            // OR IGNORE makes a row that conflicts with a stored one be skipped, not overwritten,
            // matching the IGNORE strategy declared on insertarAnuncios.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `anuncios` (`id`,`cursoNombre`,`html`,`fecha`,`leido`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: AnuncioEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.cursoNombre)
                statement.bindText(3, entity.html)
                statement.bindLong(4, entity.fecha)
                // leido is stored as the integer 1 or 0; the readers turn any nonzero value back
                // into true.
                val _tmp: Int = if (entity.leido) 1 else 0
                statement.bindLong(5, _tmp.toLong())
            }
        }
    }

    public override fun notas(): Flow<List<NotaEntity>> {
        val _sql: String = "SELECT * FROM notas ORDER BY cursoNombre, semana, actividadId"
        // createFlow reruns this block and emits a fresh list each time the notas table changes;
        // the false argument means the read is not wrapped in a transaction.
        return createFlow(__db, false, arrayOf<String>("notas")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column indices are resolved once per query, not per row; getColumnIndexOrThrow
                // throws if the result lacks a named column.
                val _columnIndexOfActividadId: Int = getColumnIndexOrThrow(_stmt, "actividadId")
                val _columnIndexOfCursoCodigo: Int = getColumnIndexOrThrow(_stmt, "cursoCodigo")
                val _columnIndexOfCursoNombre: Int = getColumnIndexOrThrow(_stmt, "cursoNombre")
                val _columnIndexOfTitulo: Int = getColumnIndexOrThrow(_stmt, "titulo")
                val _columnIndexOfTipo: Int = getColumnIndexOrThrow(_stmt, "tipo")
                val _columnIndexOfSemana: Int = getColumnIndexOrThrow(_stmt, "semana")
                val _columnIndexOfNota: Int = getColumnIndexOrThrow(_stmt, "nota")
                val _result: MutableList<NotaEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: NotaEntity
                    val _tmpActividadId: Int
                    // SQLite integers are 64-bit; toInt keeps the low 32 bits, so only values in
                    // Int range round-trip unchanged.
                    _tmpActividadId = _stmt.getLong(_columnIndexOfActividadId).toInt()
                    val _tmpCursoCodigo: String
                    _tmpCursoCodigo = _stmt.getText(_columnIndexOfCursoCodigo)
                    val _tmpCursoNombre: String
                    _tmpCursoNombre = _stmt.getText(_columnIndexOfCursoNombre)
                    val _tmpTitulo: String
                    _tmpTitulo = _stmt.getText(_columnIndexOfTitulo)
                    // A NULL tipo is checked with isNull first and becomes Kotlin null instead of
                    // being read as text.
                    val _tmpTipo: String?
                    if (_stmt.isNull(_columnIndexOfTipo)) {
                        _tmpTipo = null
                    } else {
                        _tmpTipo = _stmt.getText(_columnIndexOfTipo)
                    }
                    val _tmpSemana: Int
                    _tmpSemana = _stmt.getLong(_columnIndexOfSemana).toInt()
                    val _tmpNota: Double?
                    if (_stmt.isNull(_columnIndexOfNota)) {
                        _tmpNota = null
                    } else {
                        _tmpNota = _stmt.getDouble(_columnIndexOfNota)
                    }
                    _item =
                        NotaEntity(
                            actividadId = _tmpActividadId,
                            cursoCodigo = _tmpCursoCodigo,
                            cursoNombre = _tmpCursoNombre,
                            titulo = _tmpTitulo,
                            tipo = _tmpTipo,
                            semana = _tmpSemana,
                            nota = _tmpNota,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                // The finally block closes the statement even when a column lookup or a row read
                // throws.
                _stmt.close()
            }
        }
    }

    public override suspend fun notasDe(cursoCodigo: String): List<NotaEntity> {
        val _sql: String = "SELECT * FROM notas WHERE cursoCodigo = ?"
        // The two flags mark this as read-only work outside a transaction, so it returns the
        // current rows once instead of observing changes.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Binding starts at index 1, matching the single ? placeholder; the code passed
                // here is bound as text, so no SQL is built from it.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, cursoCodigo)
                val _columnIndexOfActividadId: Int = getColumnIndexOrThrow(_stmt, "actividadId")
                val _columnIndexOfCursoCodigo: Int = getColumnIndexOrThrow(_stmt, "cursoCodigo")
                val _columnIndexOfCursoNombre: Int = getColumnIndexOrThrow(_stmt, "cursoNombre")
                val _columnIndexOfTitulo: Int = getColumnIndexOrThrow(_stmt, "titulo")
                val _columnIndexOfTipo: Int = getColumnIndexOrThrow(_stmt, "tipo")
                val _columnIndexOfSemana: Int = getColumnIndexOrThrow(_stmt, "semana")
                val _columnIndexOfNota: Int = getColumnIndexOrThrow(_stmt, "nota")
                val _result: MutableList<NotaEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: NotaEntity
                    val _tmpActividadId: Int
                    _tmpActividadId = _stmt.getLong(_columnIndexOfActividadId).toInt()
                    val _tmpCursoCodigo: String
                    _tmpCursoCodigo = _stmt.getText(_columnIndexOfCursoCodigo)
                    val _tmpCursoNombre: String
                    _tmpCursoNombre = _stmt.getText(_columnIndexOfCursoNombre)
                    val _tmpTitulo: String
                    _tmpTitulo = _stmt.getText(_columnIndexOfTitulo)
                    val _tmpTipo: String?
                    if (_stmt.isNull(_columnIndexOfTipo)) {
                        _tmpTipo = null
                    } else {
                        _tmpTipo = _stmt.getText(_columnIndexOfTipo)
                    }
                    val _tmpSemana: Int
                    _tmpSemana = _stmt.getLong(_columnIndexOfSemana).toInt()
                    val _tmpNota: Double?
                    if (_stmt.isNull(_columnIndexOfNota)) {
                        _tmpNota = null
                    } else {
                        _tmpNota = _stmt.getDouble(_columnIndexOfNota)
                    }
                    _item =
                        NotaEntity(
                            actividadId = _tmpActividadId,
                            cursoCodigo = _tmpCursoCodigo,
                            cursoNombre = _tmpCursoNombre,
                            titulo = _tmpTitulo,
                            tipo = _tmpTipo,
                            semana = _tmpSemana,
                            nota = _tmpNota,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Non-read-only work; the adapter binds and executes its INSERT OR REPLACE for each element,
     * so a row with a conflicting key is replaced, and an empty list changes nothing.
     */
    public override suspend fun insertarNotas(notas: List<NotaEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfNotaEntity.insert(_connection, notas)
    }

    /**
     * Removes every grade row of the course; a code with no rows deletes nothing and raises no
     * error.
     */
    public override suspend fun borrarNotasDe(cursoCodigo: String): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM notas WHERE cursoCodigo = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, cursoCodigo)
            // A single step runs the DELETE, which produces no result rows.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override fun anuncios(): Flow<List<AnuncioEntity>> {
        val _sql: String = "SELECT * FROM anuncios ORDER BY fecha DESC"
        // Re-emits whenever the anuncios table changes, so insertarAnuncios or
        // marcarAnunciosLeidos pushes a new list to collectors.
        return createFlow(__db, false, arrayOf<String>("anuncios")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are resolved once, before stepping through the rows, which arrive newest
                // first by fecha.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCursoNombre: Int = getColumnIndexOrThrow(_stmt, "cursoNombre")
                val _columnIndexOfHtml: Int = getColumnIndexOrThrow(_stmt, "html")
                val _columnIndexOfFecha: Int = getColumnIndexOrThrow(_stmt, "fecha")
                val _columnIndexOfLeido: Int = getColumnIndexOrThrow(_stmt, "leido")
                val _result: MutableList<AnuncioEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AnuncioEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpCursoNombre: String
                    _tmpCursoNombre = _stmt.getText(_columnIndexOfCursoNombre)
                    val _tmpHtml: String
                    _tmpHtml = _stmt.getText(_columnIndexOfHtml)
                    val _tmpFecha: Long
                    // fecha is read as a full Long with no narrowing, unlike id.
                    _tmpFecha = _stmt.getLong(_columnIndexOfFecha)
                    val _tmpLeido: Boolean
                    val _tmp: Int
                    // Stored 0 gives false; any other value, such as 1 written by
                    // marcarAnunciosLeidos, gives true.
                    _tmp = _stmt.getLong(_columnIndexOfLeido).toInt()
                    _tmpLeido = _tmp != 0
                    _item =
                        AnuncioEntity(
                            id = _tmpId,
                            cursoNombre = _tmpCursoNombre,
                            html = _tmpHtml,
                            fecha = _tmpFecha,
                            leido = _tmpLeido,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun idsAnuncios(): List<Int> {
        val _sql: String = "SELECT id FROM anuncios"
        // Read-only, outside a transaction, returning stored ids in the order SQLite yields them;
        // an empty table gives an empty list.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Int> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Int
                    // Column 0 is the only column SELECT id returns, so no name lookup is needed.
                    _item = _stmt.getLong(0).toInt()
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Writes through the INSERT OR IGNORE adapter, one statement execution per element;
     * conflicting announcements are skipped without error.
     */
    public override suspend fun insertarAnuncios(anuncios: List<AnuncioEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfAnuncioEntity.insert(_connection, anuncios)
    }

    /**
     * Has no WHERE clause, so every stored announcement, whether old or new, is set to read, and
     * the anuncios() Flow then emits the updated list.
     */
    public override suspend fun marcarAnunciosLeidos(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "UPDATE anuncios SET leido = 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * The delete and insert inside super.reemplazarNotas run inside this one transaction; if
     * either throws, it rolls back, and observers of notas() do not see the table emptied between
     * the steps.
     */
    public override suspend fun reemplazarNotas(cursoCodigo: String, notas: List<NotaEntity>): Unit = performInTransactionSuspending(__db) {
        super.reemplazarNotas(cursoCodigo, notas)
    }

    public companion object {
        /**
         * Empty because every column maps directly to Int, Long, String, Double or Boolean, with
         * Boolean handled inline as 1 or 0.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
