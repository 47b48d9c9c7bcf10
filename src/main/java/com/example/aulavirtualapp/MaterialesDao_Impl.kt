package com.example.aulavirtualapp

import unnamed.bs1
import unnamed.fq7
import unnamed.j07
import unnamed.jn2
import unnamed.pi1
import unnamed.rn4
import unnamed.sg1
import unnamed.vp7
import unnamed.wp4

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class MaterialesDao_Impl(
  private val __db: rn4,
) : MaterialesDao() {
  /**
   * Used by guardarAct. Because the SQL is INSERT OR REPLACE, a row that clashes with an existing
   * one on a uniqueness constraint replaces that row instead of making the insert fail.
   */
  private val insertAdapterOfRecursoActEntity: pi1<RecursoActEntity>

  /**
   * Used by insertarArchivos, which passes it a whole list at once. It has the same
   * replace-on-conflict behaviour as the activity adapter.
   */
  private val insertAdapterOfArchivoEntity: pi1<ArchivoEntity>
  init {
    // Bind positions 1 to 7 must match the column order in the SQL text. If you reorder either
    // one, change the other to match.
    this.insertAdapterOfRecursoActEntity = object : pi1<RecursoActEntity>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `recursos_act` (`actividadId`,`cursoCodigo`,`cursoNombre`,`semana`,`titulo`,`tipoId`,`revisado`) VALUES (?,?,?,?,?,?,?)"

      public override fun bind(statement: wp4, entity: RecursoActEntity) {
        statement.g(1, entity.actividadId.toLong())
        statement.E(2, entity.cursoCodigo)
        statement.E(3, entity.cursoNombre)
        statement.g(4, entity.semana.toLong())
        statement.E(5, entity.titulo)
        statement.g(6, entity.tipoId.toLong())
        // The Boolean is stored as an integer, with true as 1 and false as 0. act and porRevisar
        // read it back as true for any nonzero value.
        val _tmp: Int = if (entity.revisado) 1 else 0
        statement.g(7, _tmp.toLong())
      }
    }
    this.insertAdapterOfArchivoEntity = object : pi1<ArchivoEntity>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `archivos` (`archivoId`,`actividadId`,`nombre`,`tipo`,`kb`,`ruta`) VALUES (?,?,?,?,?,?)"

      public override fun bind(statement: wp4, entity: ArchivoEntity) {
        statement.g(1, entity.archivoId.toLong())
        statement.g(2, entity.actividadId.toLong())
        statement.E(3, entity.nombre)
        statement.E(4, entity.tipo)
        // kb is the only fractional field. It is bound through c at position 5, while the
        // whole-number fields use g, and it is read back with getDouble.
        statement.c(5, entity.kb)
        statement.E(6, entity.ruta)
      }
    }
  }

  /**
   * Write methods pass the flags (false, true) to j07.n, while the read methods pass (true,
   * false). Keep that pairing when you add new queries.
   */
  public override suspend fun guardarAct(ra: RecursoActEntity): Unit {
    j07.n(__db, false, true) { _connection ->
      insertAdapterOfRecursoActEntity.insert(_connection, ra)
    }
  }

  /**
   * Returns a single entity or null. The if maps at most one row, so if more than one row matches
   * actividadId, only the first one reached becomes the result.
   */
  public override suspend fun act(actividadId: Int): RecursoActEntity? = j07.n(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM recursos_act WHERE actividadId = ?"
    val _stmt: wp4 = _connection.Y(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.g(_argIndex, actividadId.toLong())
      val _columnIndexOfActividadId: Int = vp7.d(_stmt, "actividadId")
      val _columnIndexOfCursoCodigo: Int = vp7.d(_stmt, "cursoCodigo")
      val _columnIndexOfCursoNombre: Int = vp7.d(_stmt, "cursoNombre")
      val _columnIndexOfSemana: Int = vp7.d(_stmt, "semana")
      val _columnIndexOfTitulo: Int = vp7.d(_stmt, "titulo")
      val _columnIndexOfTipoId: Int = vp7.d(_stmt, "tipoId")
      val _columnIndexOfRevisado: Int = vp7.d(_stmt, "revisado")
      val _result: RecursoActEntity?
      if (_stmt.O()) {
        val _tmpActividadId: Int
        // Integer columns are read as Long and then narrowed with toInt. A stored value outside
        // the Int range wraps around, for example 4294967297 becomes 1.
        _tmpActividadId = _stmt.getLong(_columnIndexOfActividadId).toInt()
        val _tmpCursoCodigo: String
        _tmpCursoCodigo = _stmt.p(_columnIndexOfCursoCodigo)
        val _tmpCursoNombre: String
        _tmpCursoNombre = _stmt.p(_columnIndexOfCursoNombre)
        val _tmpSemana: Int
        _tmpSemana = _stmt.getLong(_columnIndexOfSemana).toInt()
        val _tmpTitulo: String
        _tmpTitulo = _stmt.p(_columnIndexOfTitulo)
        val _tmpTipoId: Int
        _tmpTipoId = _stmt.getLong(_columnIndexOfTipoId).toInt()
        val _tmpRevisado: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfRevisado).toInt()
        // Any nonzero stored value counts as reviewed, so both 1 and 2 give true, and only 0 gives
        // false.
        _tmpRevisado = _tmp != 0
        _result = RecursoActEntity(_tmpActividadId, _tmpCursoCodigo, _tmpCursoNombre, _tmpSemana,
            _tmpTitulo, _tmpTipoId, _tmpRevisado)
      } else {
        _result = null
      }
      _result
    } finally {
      // The statement is closed even if binding or mapping throws. The exception still propagates
      // to the caller.
      _stmt.close()
    }
  }

  /**
   * Returns the files of one activity sorted by nombre. If the activity has no files, the result
   * is an empty list.
   */
  public override suspend fun deActividad(actividadId: Int): List<ArchivoEntity> = j07.n(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM archivos WHERE actividadId = ? ORDER BY nombre"
    val _stmt: wp4 = _connection.Y(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.g(_argIndex, actividadId.toLong())
      val _columnIndexOfArchivoId: Int = vp7.d(_stmt, "archivoId")
      val _columnIndexOfActividadId: Int = vp7.d(_stmt, "actividadId")
      val _columnIndexOfNombre: Int = vp7.d(_stmt, "nombre")
      val _columnIndexOfTipo: Int = vp7.d(_stmt, "tipo")
      val _columnIndexOfKb: Int = vp7.d(_stmt, "kb")
      val _columnIndexOfRuta: Int = vp7.d(_stmt, "ruta")
      val _result: MutableList<ArchivoEntity> = mutableListOf()
      while (_stmt.O()) {
        val _item: ArchivoEntity
        val _tmpArchivoId: Int
        _tmpArchivoId = _stmt.getLong(_columnIndexOfArchivoId).toInt()
        val _tmpActividadId: Int
        _tmpActividadId = _stmt.getLong(_columnIndexOfActividadId).toInt()
        val _tmpNombre: String
        _tmpNombre = _stmt.p(_columnIndexOfNombre)
        val _tmpTipo: String
        _tmpTipo = _stmt.p(_columnIndexOfTipo)
        val _tmpKb: Double
        _tmpKb = _stmt.getDouble(_columnIndexOfKb)
        val _tmpRuta: String
        _tmpRuta = _stmt.p(_columnIndexOfRuta)
        _item = ArchivoEntity(_tmpArchivoId, _tmpActividadId, _tmpNombre, _tmpTipo, _tmpKb, _tmpRuta)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets the reviewed flag to 1 for one activity. An actividadId with no row just updates nothing
   * and raises no error.
   */
  public override suspend fun marcarRevisado(actividadId: Int): Unit {
    j07.n(__db, false, true) { _connection ->
      val _sql: String = "UPDATE recursos_act SET revisado = 1 WHERE actividadId = ?"
      val _stmt: wp4 = _connection.Y(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.g(_argIndex, actividadId.toLong())
        _stmt.O()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No parameter is bound here, and the query returns every activity whose flag is exactly 0. Rows
   * marked by marcarRevisado drop out of this list, and they return once revisarTodoDeNuevo resets
   * them.
   */
  public override suspend fun porRevisar(): List<RecursoActEntity> = j07.n(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM recursos_act WHERE revisado = 0"
    val _stmt: wp4 = _connection.Y(_sql)
    try {
      val _columnIndexOfActividadId: Int = vp7.d(_stmt, "actividadId")
      val _columnIndexOfCursoCodigo: Int = vp7.d(_stmt, "cursoCodigo")
      val _columnIndexOfCursoNombre: Int = vp7.d(_stmt, "cursoNombre")
      val _columnIndexOfSemana: Int = vp7.d(_stmt, "semana")
      val _columnIndexOfTitulo: Int = vp7.d(_stmt, "titulo")
      val _columnIndexOfTipoId: Int = vp7.d(_stmt, "tipoId")
      val _columnIndexOfRevisado: Int = vp7.d(_stmt, "revisado")
      val _result: MutableList<RecursoActEntity> = mutableListOf()
      while (_stmt.O()) {
        val _item: RecursoActEntity
        val _tmpActividadId: Int
        _tmpActividadId = _stmt.getLong(_columnIndexOfActividadId).toInt()
        val _tmpCursoCodigo: String
        _tmpCursoCodigo = _stmt.p(_columnIndexOfCursoCodigo)
        val _tmpCursoNombre: String
        _tmpCursoNombre = _stmt.p(_columnIndexOfCursoNombre)
        val _tmpSemana: Int
        _tmpSemana = _stmt.getLong(_columnIndexOfSemana).toInt()
        val _tmpTitulo: String
        _tmpTitulo = _stmt.p(_columnIndexOfTitulo)
        val _tmpTipoId: Int
        _tmpTipoId = _stmt.getLong(_columnIndexOfTipoId).toInt()
        val _tmpRevisado: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfRevisado).toInt()
        _tmpRevisado = _tmp != 0
        _item = RecursoActEntity(_tmpActividadId, _tmpCursoCodigo, _tmpCursoNombre, _tmpSemana,
            _tmpTitulo, _tmpTipoId, _tmpRevisado)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The UPDATE has no WHERE clause, so it clears the reviewed flag on every row of recursos_act at
   * once.
   */
  public override suspend fun revisarTodoDeNuevo(): Unit {
    j07.n(__db, false, true) { _connection ->
      val _sql: String = "UPDATE recursos_act SET revisado = 0"
      val _stmt: wp4 = _connection.Y(_sql)
      try {
        _stmt.O()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the other methods, this one is not suspend and does not use j07.n. Both joined table
   * names are passed to fq7.a together with the mapping block. The inner join drops files whose
   * actividadId has no activity row, and also activities that have no files. Rows are ordered by
   * course name, then newest week first, then title, then file name. For example, week 3 of a
   * course comes before week 1 of the same course.
   */
  public override fun todos(): bs1<List<MaterialFila>> {
    val _sql: String = "SELECT f.archivoId, f.actividadId, f.nombre, f.tipo, f.kb, f.ruta, a.cursoCodigo, a.cursoNombre, a.semana, a.titulo, a.tipoId FROM archivos f JOIN recursos_act a ON a.actividadId = f.actividadId ORDER BY a.cursoNombre, a.semana DESC, a.titulo, f.nombre"
    return fq7.a(__db, arrayOf<String>("archivos", "recursos_act")) { _connection ->
      val _stmt: wp4 = _connection.Y(_sql)
      try {
        val _result: MutableList<MaterialFila> = mutableListOf()
        while (_stmt.O()) {
          val _item: MaterialFila
          val _tmpArchivoId: Int
          // Columns are read by fixed index 0 to 10, following the order of the SELECT list.
          // Changing that list means updating every index below.
          _tmpArchivoId = _stmt.getLong(0).toInt()
          val _tmpActividadId: Int
          _tmpActividadId = _stmt.getLong(1).toInt()
          val _tmpNombre: String
          _tmpNombre = _stmt.p(2)
          val _tmpTipo: String
          _tmpTipo = _stmt.p(3)
          val _tmpKb: Double
          _tmpKb = _stmt.getDouble(4)
          val _tmpRuta: String
          _tmpRuta = _stmt.p(5)
          val _tmpCursoCodigo: String
          _tmpCursoCodigo = _stmt.p(6)
          val _tmpCursoNombre: String
          _tmpCursoNombre = _stmt.p(7)
          val _tmpSemana: Int
          _tmpSemana = _stmt.getLong(8).toInt()
          val _tmpTitulo: String
          _tmpTitulo = _stmt.p(9)
          val _tmpTipoId: Int
          _tmpTipoId = _stmt.getLong(10).toInt()
          _item = MaterialFila(_tmpArchivoId, _tmpActividadId, _tmpNombre, _tmpTipo, _tmpKb, _tmpRuta,
              _tmpCursoCodigo, _tmpCursoNombre, _tmpSemana, _tmpTitulo, _tmpTipoId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Only rows whose tipo equals the literal 'link' are returned. There is no ORDER BY, so callers
   * should not rely on the row order.
   */
  public override suspend fun enlacesDe(actividadId: Int): List<ArchivoEntity> = j07.n(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM archivos WHERE actividadId = ? AND tipo = 'link'"
    val _stmt: wp4 = _connection.Y(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.g(_argIndex, actividadId.toLong())
      val _columnIndexOfArchivoId: Int = vp7.d(_stmt, "archivoId")
      val _columnIndexOfActividadId: Int = vp7.d(_stmt, "actividadId")
      val _columnIndexOfNombre: Int = vp7.d(_stmt, "nombre")
      val _columnIndexOfTipo: Int = vp7.d(_stmt, "tipo")
      val _columnIndexOfKb: Int = vp7.d(_stmt, "kb")
      val _columnIndexOfRuta: Int = vp7.d(_stmt, "ruta")
      val _result: MutableList<ArchivoEntity> = mutableListOf()
      while (_stmt.O()) {
        val _item: ArchivoEntity
        val _tmpArchivoId: Int
        _tmpArchivoId = _stmt.getLong(_columnIndexOfArchivoId).toInt()
        val _tmpActividadId: Int
        _tmpActividadId = _stmt.getLong(_columnIndexOfActividadId).toInt()
        val _tmpNombre: String
        _tmpNombre = _stmt.p(_columnIndexOfNombre)
        val _tmpTipo: String
        _tmpTipo = _stmt.p(_columnIndexOfTipo)
        val _tmpKb: Double
        _tmpKb = _stmt.getDouble(_columnIndexOfKb)
        val _tmpRuta: String
        _tmpRuta = _stmt.p(_columnIndexOfRuta)
        _item = ArchivoEntity(_tmpArchivoId, _tmpActividadId, _tmpNombre, _tmpTipo, _tmpKb, _tmpRuta)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes only the link rows of the activity and leaves its other files in place.
   * borrarArchivosDe removes all files of the activity.
   */
  public override suspend fun borrarEnlacesDe(actividadId: Int): Unit {
    j07.n(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM archivos WHERE actividadId = ? AND tipo = 'link'"
      val _stmt: wp4 = _connection.Y(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.g(_argIndex, actividadId.toLong())
        _stmt.O()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertarArchivos(archivos: List<ArchivoEntity>): Unit {
    j07.n(__db, false, true) { _connection ->
      insertAdapterOfArchivoEntity.insert(_connection, archivos)
    }
  }

  /**
   * Deletes every file row for the activity, whatever its tipo. An id with no rows deletes
   * nothing.
   */
  public override suspend fun borrarArchivosDe(actividadId: Int): Unit {
    j07.n(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM archivos WHERE actividadId = ?"
      val _stmt: wp4 = _connection.Y(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.g(_argIndex, actividadId.toLong())
        _stmt.O()
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the base implementation inside a database transaction.
  public override suspend fun reemplazarEnlaces(act: Int, archivos: List<ArchivoEntity>): Unit {
    j07.m({ super@MaterialesDao_Impl.reemplazarEnlaces(act, archivos) }, __db)
  }

  // Runs the base implementation inside a database transaction.
  public override suspend fun reemplazarArchivos(act: Int, archivos: List<ArchivoEntity>): Unit {
    j07.m({ super@MaterialesDao_Impl.reemplazarArchivos(act, archivos) }, __db)
  }

  public companion object {
    /**
     * This is exposed on the companion, so it can be read without an instance. Its value is
     * whatever sg1.a holds.
     */
    public val requiredConverters: List<jn2<*>>
      get() = sg1.a
  }
}
