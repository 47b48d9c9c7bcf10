package com.example.aulavirtualapp

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ClaseDao_Impl(
  __db: RoomDatabase,
) : ClaseDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfClaseEntity: EntityInsertAdapter<ClaseEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfClaseEntity = object : EntityInsertAdapter<ClaseEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `clases` (`id`,`codigo`,`curso`,`ambiente`,`dia`,`inicioMin`,`finMin`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ClaseEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.codigo)
        statement.bindText(3, entity.curso)
        statement.bindText(4, entity.ambiente)
        statement.bindLong(5, entity.dia.toLong())
        statement.bindLong(6, entity.inicioMin.toLong())
        statement.bindLong(7, entity.finMin.toLong())
      }
    }
  }

  public override suspend fun insertar(clases: List<ClaseEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfClaseEntity.insert(_connection, clases)
  }

  public override suspend fun reemplazar(clases: List<ClaseEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@ClaseDao_Impl.reemplazar(clases)
  }

  public override suspend fun borrarTodo(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM clases"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun todas(): Flow<List<ClaseEntity>> {
    val _sql: String = "SELECT * FROM clases ORDER BY dia, inicioMin"
    return createFlow(__db, false, arrayOf("clases")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCodigo: Int = getColumnIndexOrThrow(_stmt, "codigo")
        val _columnIndexOfCurso: Int = getColumnIndexOrThrow(_stmt, "curso")
        val _columnIndexOfAmbiente: Int = getColumnIndexOrThrow(_stmt, "ambiente")
        val _columnIndexOfDia: Int = getColumnIndexOrThrow(_stmt, "dia")
        val _columnIndexOfInicioMin: Int = getColumnIndexOrThrow(_stmt, "inicioMin")
        val _columnIndexOfFinMin: Int = getColumnIndexOrThrow(_stmt, "finMin")
        val _result: MutableList<ClaseEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ClaseEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCodigo: String
          _tmpCodigo = _stmt.getText(_columnIndexOfCodigo)
          val _tmpCurso: String
          _tmpCurso = _stmt.getText(_columnIndexOfCurso)
          val _tmpAmbiente: String
          _tmpAmbiente = _stmt.getText(_columnIndexOfAmbiente)
          val _tmpDia: Int
          _tmpDia = _stmt.getLong(_columnIndexOfDia).toInt()
          val _tmpInicioMin: Int
          _tmpInicioMin = _stmt.getLong(_columnIndexOfInicioMin).toInt()
          val _tmpFinMin: Int
          _tmpFinMin = _stmt.getLong(_columnIndexOfFinMin).toInt()
          _item = ClaseEntity(_tmpId,_tmpCodigo,_tmpCurso,_tmpAmbiente,_tmpDia,_tmpInicioMin,_tmpFinMin)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun lista(): List<ClaseEntity> {
    val _sql: String = "SELECT * FROM clases ORDER BY dia, inicioMin"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCodigo: Int = getColumnIndexOrThrow(_stmt, "codigo")
        val _columnIndexOfCurso: Int = getColumnIndexOrThrow(_stmt, "curso")
        val _columnIndexOfAmbiente: Int = getColumnIndexOrThrow(_stmt, "ambiente")
        val _columnIndexOfDia: Int = getColumnIndexOrThrow(_stmt, "dia")
        val _columnIndexOfInicioMin: Int = getColumnIndexOrThrow(_stmt, "inicioMin")
        val _columnIndexOfFinMin: Int = getColumnIndexOrThrow(_stmt, "finMin")
        val _result: MutableList<ClaseEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ClaseEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCodigo: String
          _tmpCodigo = _stmt.getText(_columnIndexOfCodigo)
          val _tmpCurso: String
          _tmpCurso = _stmt.getText(_columnIndexOfCurso)
          val _tmpAmbiente: String
          _tmpAmbiente = _stmt.getText(_columnIndexOfAmbiente)
          val _tmpDia: Int
          _tmpDia = _stmt.getLong(_columnIndexOfDia).toInt()
          val _tmpInicioMin: Int
          _tmpInicioMin = _stmt.getLong(_columnIndexOfInicioMin).toInt()
          val _tmpFinMin: Int
          _tmpFinMin = _stmt.getLong(_columnIndexOfFinMin).toInt()
          _item = ClaseEntity(_tmpId,_tmpCodigo,_tmpCurso,_tmpAmbiente,_tmpDia,_tmpInicioMin,_tmpFinMin)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun porId(id: String): ClaseEntity? {
    val _sql: String = "SELECT * FROM clases WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCodigo: Int = getColumnIndexOrThrow(_stmt, "codigo")
        val _columnIndexOfCurso: Int = getColumnIndexOrThrow(_stmt, "curso")
        val _columnIndexOfAmbiente: Int = getColumnIndexOrThrow(_stmt, "ambiente")
        val _columnIndexOfDia: Int = getColumnIndexOrThrow(_stmt, "dia")
        val _columnIndexOfInicioMin: Int = getColumnIndexOrThrow(_stmt, "inicioMin")
        val _columnIndexOfFinMin: Int = getColumnIndexOrThrow(_stmt, "finMin")
        val _result: ClaseEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCodigo: String
          _tmpCodigo = _stmt.getText(_columnIndexOfCodigo)
          val _tmpCurso: String
          _tmpCurso = _stmt.getText(_columnIndexOfCurso)
          val _tmpAmbiente: String
          _tmpAmbiente = _stmt.getText(_columnIndexOfAmbiente)
          val _tmpDia: Int
          _tmpDia = _stmt.getLong(_columnIndexOfDia).toInt()
          val _tmpInicioMin: Int
          _tmpInicioMin = _stmt.getLong(_columnIndexOfInicioMin).toInt()
          val _tmpFinMin: Int
          _tmpFinMin = _stmt.getLong(_columnIndexOfFinMin).toInt()
          _result = ClaseEntity(_tmpId,_tmpCodigo,_tmpCurso,_tmpAmbiente,_tmpDia,_tmpInicioMin,_tmpFinMin)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
