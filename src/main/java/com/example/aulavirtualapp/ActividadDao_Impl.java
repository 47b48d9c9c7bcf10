/*
 * Implements ActividadDao over the actividades table, turning rows into ActividadEntity objects
 * and back. Each public method fixes its SQL and hands a private static helper either to j07.n,
 * for the suspend methods that take a Continuation, or to fq7.a with the table name, for observar,
 * noEntregadas and todas, which return a bs1. Apart from the insert, each helper gets a statement
 * from the connection, binds any parameters in placeholder order, runs it, closes it in a finally
 * block and rethrows any failure unchanged. The six read helpers share one column-to-constructor
 * mapping. The avisado column works as a bit set: marcarAvisado ORs bits in, and actualizarDatos
 * zeroes it when limiteMillis changes.
 */
package com.example.aulavirtualapp;

import java.util.ArrayList;
import java.util.List;

import unnamed.bs1;
import unnamed.fq7;
import kotlin.coroutines.Continuation;
import unnamed.j07;
import unnamed.jn2;
import unnamed.pi1;
import unnamed.rn4;
import unnamed.sg1;
import unnamed.v01;
import unnamed.vp7;
import unnamed.wp4;
import unnamed.ys0;
import unnamed.zo4;
import unnamed.zz5;

public final class ActividadDao_Impl implements ActividadDao {
    /**
     * Set once in the constructor and passed unchanged to every j07.n and fq7.a call in this
     * class.
     */
    private final rn4 __db;
    /**
     * Built in the constructor and used only by insertarSiNoExiste.
     */
    private final pi1<ActividadEntity> __insertAdapterOfActividadEntity;
    /**
     * The CASE compares the stored limiteMillis with parameter 4. In SQL, every SET expression is
     * evaluated against the row's old values, so the CASE sees the old limit even though
     * limiteMillis is assigned in the same statement. Example: stored limit 1000 with avisado 5;
     * updating with 1000 keeps avisado at 5, while updating with 2000 sets avisado to 0 and the
     * limit to 2000.
     */
    private static final String _stmtActualizarDatos = "UPDATE actividades SET cursoNombre=?, titulo=?, descripcion=?, avisado = CASE WHEN limiteMillis != ? THEN 0 ELSE avisado END, limiteMillis=? WHERE id=?";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(v01 marker) {
            this();
        }

        public final List<jn2> getRequiredConverters() {
            return sg1.a;
        }
    }

    public ActividadDao_Impl(rn4 __db) {
        this.__db = __db;
        this.__insertAdapterOfActividadEntity = new pi1<ActividadEntity>() {
            // The bind positions 1 to 8 follow the column list in createQuery, so a change to
            // either must be mirrored in the other.
            public void bind(wp4 _statement, ActividadEntity actividadEntity) {
                _statement.g(1, actividadEntity.getId());
                _statement.E(2, actividadEntity.getCursoNombre());
                _statement.E(3, actividadEntity.getTitulo());
                _statement.g(4, actividadEntity.getTipoId());
                _statement.g(5, actividadEntity.getLimiteMillis());
                // entregada is written as 1 or 0. The read helpers turn any nonzero value back
                // into true.
                _statement.g(6, actividadEntity.getEntregada() ? 1L : 0L);
                _statement.g(7, actividadEntity.getAvisado());
                String descripcion = actividadEntity.getDescripcion();
                // descripcion is the only field checked for null here: a null value takes the b
                // branch at position 8 instead of E.
                if (descripcion == null) {
                    _statement.b(8);
                } else {
                    _statement.E(8, descripcion);
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that conflicts with an existing one on a uniqueness
                // constraint. The stored row, including its avisado and entregada values, stays as
                // it was.
                return "INSERT OR IGNORE INTO `actividades` (`id`,`cursoNombre`,`titulo`,`tipoId`,`limiteMillis`,`entregada`,`avisado`,`descripcion`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * Its Long result comes straight from the adapter's insertAndReturnId for this entity.
     */
    private static final long insertarSiNoExisteTx$lambda$0(ActividadDao_Impl dao, ActividadEntity actividadEntity, zo4 _connection) {
        return dao.__insertAdapterOfActividadEntity.insertAndReturnId(_connection, actividadEntity);
    }

    @Override
    public Object insertarSiNoExiste(ActividadEntity actividadEntity, Continuation<? super Long> continuation) {
        // Unlike the other writes, which return unit, this method returns the j07.n result as is,
        // so the Long from the adapter reaches the caller.
        return j07.n(continuation, this.__db, false, true, _connection -> insertarSiNoExisteTx$lambda$0(this, actividadEntity, _connection));
    }

    /**
     * Binds the six placeholders of _stmtActualizarDatos in order. limiteMillis fills two of them.
     */
    private static final zz5 actualizarDatosTx$lambda$1(String cursoNombre, String titulo, String descripcion, long limiteMillis, int id, zo4 _connection) {
        try {
            wp4 _stmt = _connection.Y(_stmtActualizarDatos);
            try {
                _stmt.E(1, cursoNombre);
                _stmt.E(2, titulo);
                if (descripcion == null) {
                    _stmt.b(3);
                } else {
                    _stmt.E(3, descripcion);
                }
                // Position 4 feeds the CASE comparison and position 5 the new value. Because both
                // get the same limiteMillis, avisado is reset only when the stored limit differs
                // from the new one.
                _stmt.g(4, limiteMillis);
                _stmt.g(5, limiteMillis);
                _stmt.g(6, id);
                _stmt.O();
            } finally {
                // The finally closes the statement even when a bind or the execution throws. The
                // close happens before the outer catch sees the throwable.
                _stmt.close();
            }
            return zz5.a;
        } catch (Throwable th) {
            // rethrow never returns; it throws th itself. The outer throw only satisfies the
            // compiler's flow analysis, so the original throwable, checked or not, propagates
            // unwrapped.
            throw rethrow(th);
        }
    }

    @Override
    public Object actualizarDatos(int id, String cursoNombre, String titulo, long limiteMillis, String descripcion, Continuation<? super zz5> continuation) {
        // The booleans are false, true here, as in every write method of this class. The one-shot
        // reads porId, pendientesAhora and todasLista pass true, false.
        Object result = j07.n(continuation, this.__db, false, true, _connection -> actualizarDatosTx$lambda$1(cursoNombre, titulo, descripcion, limiteMillis, id, _connection));
        // A result identical to ys0.COROUTINE_SUSPENDED is passed back unchanged. Any other result
        // is dropped and replaced by zz5.a, which is also what the helper itself returns.
        return result == ys0.COROUTINE_SUSPENDED ? result : zz5.a;
    }

    private static final zz5 marcarEntregadaTx$lambda$2(String _sql, boolean entregada, int id, zo4 _connection) {
        try {
            wp4 _stmt = _connection.Y(_sql);
            try {
                // Same 1/0 encoding as the insert adapter, so the read mapping turns it back into
                // the same boolean.
                _stmt.g(1, entregada ? 1L : 0L);
                _stmt.g(2, id);
                _stmt.O();
            } finally {
                _stmt.close();
            }
            return zz5.a;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object marcarEntregada(int id, boolean entregada, Continuation<? super zz5> continuation) {
        // Only entregada changes. avisado and the other columns keep their values.
        String _sql = "UPDATE actividades SET entregada=? WHERE id=?";
        Object result = j07.n(continuation, this.__db, false, true, _connection -> marcarEntregadaTx$lambda$2(_sql, entregada, id, _connection));
        return result == ys0.COROUTINE_SUSPENDED ? result : zz5.a;
    }

    private static final zz5 marcarAvisadoTx$lambda$3(String _sql, int mascara, int id, zo4 _connection) {
        try {
            wp4 _stmt = _connection.Y(_sql);
            try {
                // mascara is ORed into the stored value. Example: avisado 1 with mascara 2 gives
                // 3, and repeating mascara 2 leaves 3. This statement can only add bits, never
                // clear them.
                _stmt.g(1, mascara);
                _stmt.g(2, id);
                _stmt.O();
            } finally {
                _stmt.close();
            }
            return zz5.a;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object marcarAvisado(int id, int mascara, Continuation<? super zz5> continuation) {
        String _sql = "UPDATE actividades SET avisado = (avisado | ?) WHERE id=?";
        Object result = j07.n(continuation, this.__db, false, true, _connection -> marcarAvisadoTx$lambda$3(_sql, mascara, id, _connection));
        return result == ys0.COROUTINE_SUSPENDED ? result : zz5.a;
    }

    /**
     * Maps at most one row to an entity. It returns null when no row has this id.
     */
    private static final ActividadEntity observarTx$lambda$8(String _sql, int id, zo4 _connection) {
        try {
            wp4 _stmt = _connection.Y(_sql);
            try {
                _stmt.g(1, id);
                // The eight _columnIndexOf values are computed once from column names before any
                // value is read. Each read below uses them, not fixed positions.
                int _columnIndexOfId = vp7.d(_stmt, "id");
                int _columnIndexOfCursoNombre = vp7.d(_stmt, "cursoNombre");
                int _columnIndexOfTitulo = vp7.d(_stmt, "titulo");
                int _columnIndexOfTipoId = vp7.d(_stmt, "tipoId");
                int _columnIndexOfLimiteMillis = vp7.d(_stmt, "limiteMillis");
                int _columnIndexOfEntregada = vp7.d(_stmt, "entregada");
                int _columnIndexOfAvisado = vp7.d(_stmt, "avisado");
                int _columnIndexOfDescripcion = vp7.d(_stmt, "descripcion");
                ActividadEntity actividadEntity = null;
                // Only the first row is read. If the first O() call is false, the method returns
                // null.
                if (_stmt.O()) {
                    // The cast to int keeps only the low 32 bits of the stored long. The same
                    // holds for tipoId and avisado below.
                    int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                    String _tmpCursoNombre = _stmt.p(_columnIndexOfCursoNombre);
                    String _tmpTitulo = _stmt.p(_columnIndexOfTitulo);
                    int _tmpTipoId = (int) _stmt.getLong(_columnIndexOfTipoId);
                    long _tmpLimiteMillis = _stmt.getLong(_columnIndexOfLimiteMillis);
                    // Any nonzero stored value becomes true: 1 gives true and 0 gives false.
                    boolean _tmpEntregada = ((int) _stmt.getLong(_columnIndexOfEntregada)) != 0;
                    int _tmpAvisado = (int) _stmt.getLong(_columnIndexOfAvisado);
                    // descripcion is the only column checked with isNull before p is called. The
                    // other text columns are read directly.
                    String _tmpDescripcion = _stmt.isNull(_columnIndexOfDescripcion) ? null : _stmt.p(_columnIndexOfDescripcion);
                    actividadEntity = new ActividadEntity(_tmpId, _tmpCursoNombre, _tmpTitulo, _tmpTipoId, _tmpLimiteMillis, _tmpEntregada, _tmpAvisado, _tmpDescripcion);
                }
                return actividadEntity;
            } finally {
                _stmt.close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public bs1<ActividadEntity> observar(int id) {
        String _sql = "SELECT * FROM actividades WHERE id=?";
        // The String array names actividades, the single table this query reads. The mapping is
        // shared with porId; this variant returns a bs1 instead of suspending.
        return fq7.a(this.__db, new String[]{"actividades"}, _connection -> observarTx$lambda$8(_sql, id, _connection));
    }

    private static final ActividadEntity porIdTx$lambda$9(String _sql, int id, zo4 _connection) {
        try {
            wp4 _stmt = _connection.Y(_sql);
            try {
                _stmt.g(1, id);
                int _columnIndexOfId = vp7.d(_stmt, "id");
                int _columnIndexOfCursoNombre = vp7.d(_stmt, "cursoNombre");
                int _columnIndexOfTitulo = vp7.d(_stmt, "titulo");
                int _columnIndexOfTipoId = vp7.d(_stmt, "tipoId");
                int _columnIndexOfLimiteMillis = vp7.d(_stmt, "limiteMillis");
                int _columnIndexOfEntregada = vp7.d(_stmt, "entregada");
                int _columnIndexOfAvisado = vp7.d(_stmt, "avisado");
                int _columnIndexOfDescripcion = vp7.d(_stmt, "descripcion");
                ActividadEntity actividadEntity = null;
                if (_stmt.O()) {
                    int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                    String _tmpCursoNombre = _stmt.p(_columnIndexOfCursoNombre);
                    String _tmpTitulo = _stmt.p(_columnIndexOfTitulo);
                    int _tmpTipoId = (int) _stmt.getLong(_columnIndexOfTipoId);
                    long _tmpLimiteMillis = _stmt.getLong(_columnIndexOfLimiteMillis);
                    boolean _tmpEntregada = ((int) _stmt.getLong(_columnIndexOfEntregada)) != 0;
                    int _tmpAvisado = (int) _stmt.getLong(_columnIndexOfAvisado);
                    String _tmpDescripcion = _stmt.isNull(_columnIndexOfDescripcion) ? null : _stmt.p(_columnIndexOfDescripcion);
                    actividadEntity = new ActividadEntity(_tmpId, _tmpCursoNombre, _tmpTitulo, _tmpTipoId, _tmpLimiteMillis, _tmpEntregada, _tmpAvisado, _tmpDescripcion);
                }
                return actividadEntity;
            } finally {
                _stmt.close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object porId(int id, Continuation<? super ActividadEntity> continuation) {
        String _sql = "SELECT * FROM actividades WHERE id=?";
        // Same SQL and row mapping as observar, but run once through j07.n with the read flags
        // true, false.
        return j07.n(continuation, this.__db, true, false, _connection -> porIdTx$lambda$9(_sql, id, _connection));
    }

    /**
     * A new list is built on every call. With no matching rows, the result is an empty list, not
     * null.
     */
    private static final List noEntregadasTx$lambda$10(String _sql, zo4 _connection) {
        try {
            wp4 _stmt = _connection.Y(_sql);
            try {
                int _columnIndexOfId = vp7.d(_stmt, "id");
                int _columnIndexOfCursoNombre = vp7.d(_stmt, "cursoNombre");
                int _columnIndexOfTitulo = vp7.d(_stmt, "titulo");
                int _columnIndexOfTipoId = vp7.d(_stmt, "tipoId");
                int _columnIndexOfLimiteMillis = vp7.d(_stmt, "limiteMillis");
                int _columnIndexOfEntregada = vp7.d(_stmt, "entregada");
                int _columnIndexOfAvisado = vp7.d(_stmt, "avisado");
                int _columnIndexOfDescripcion = vp7.d(_stmt, "descripcion");
                ArrayList arrayList = new ArrayList();
                // Each pass of the loop adds one entity, so the list keeps the row order produced
                // by the SQL.
                while (_stmt.O()) {
                    int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                    String _tmpCursoNombre = _stmt.p(_columnIndexOfCursoNombre);
                    String _tmpTitulo = _stmt.p(_columnIndexOfTitulo);
                    int _tmpTipoId = (int) _stmt.getLong(_columnIndexOfTipoId);
                    long _tmpLimiteMillis = _stmt.getLong(_columnIndexOfLimiteMillis);
                    boolean _tmpEntregada = ((int) _stmt.getLong(_columnIndexOfEntregada)) != 0;
                    int _tmpAvisado = (int) _stmt.getLong(_columnIndexOfAvisado);
                    String _tmpDescripcion = _stmt.isNull(_columnIndexOfDescripcion) ? null : _stmt.p(_columnIndexOfDescripcion);
                    arrayList.add(new ActividadEntity(_tmpId, _tmpCursoNombre, _tmpTitulo, _tmpTipoId, _tmpLimiteMillis, _tmpEntregada, _tmpAvisado, _tmpDescripcion));
                }
                return arrayList;
            } finally {
                _stmt.close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public bs1<List<ActividadEntity>> noEntregadas() {
        // No time filter here: undelivered activities whose limiteMillis has already passed are
        // included, sorted by ascending limiteMillis.
        String _sql = "SELECT * FROM actividades WHERE entregada = 0 ORDER BY limiteMillis";
        return fq7.a(this.__db, new String[]{"actividades"}, _connection -> noEntregadasTx$lambda$10(_sql, _connection));
    }

    private static final List pendientesAhoraTx$lambda$11(String _sql, long ahora, zo4 _connection) {
        try {
            wp4 _stmt = _connection.Y(_sql);
            try {
                _stmt.g(1, ahora);
                int _columnIndexOfId = vp7.d(_stmt, "id");
                int _columnIndexOfCursoNombre = vp7.d(_stmt, "cursoNombre");
                int _columnIndexOfTitulo = vp7.d(_stmt, "titulo");
                int _columnIndexOfTipoId = vp7.d(_stmt, "tipoId");
                int _columnIndexOfLimiteMillis = vp7.d(_stmt, "limiteMillis");
                int _columnIndexOfEntregada = vp7.d(_stmt, "entregada");
                int _columnIndexOfAvisado = vp7.d(_stmt, "avisado");
                int _columnIndexOfDescripcion = vp7.d(_stmt, "descripcion");
                ArrayList arrayList = new ArrayList();
                while (_stmt.O()) {
                    int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                    String _tmpCursoNombre = _stmt.p(_columnIndexOfCursoNombre);
                    String _tmpTitulo = _stmt.p(_columnIndexOfTitulo);
                    int _tmpTipoId = (int) _stmt.getLong(_columnIndexOfTipoId);
                    long _tmpLimiteMillis = _stmt.getLong(_columnIndexOfLimiteMillis);
                    boolean _tmpEntregada = ((int) _stmt.getLong(_columnIndexOfEntregada)) != 0;
                    int _tmpAvisado = (int) _stmt.getLong(_columnIndexOfAvisado);
                    String _tmpDescripcion = _stmt.isNull(_columnIndexOfDescripcion) ? null : _stmt.p(_columnIndexOfDescripcion);
                    arrayList.add(new ActividadEntity(_tmpId, _tmpCursoNombre, _tmpTitulo, _tmpTipoId, _tmpLimiteMillis, _tmpEntregada, _tmpAvisado, _tmpDescripcion));
                }
                return arrayList;
            } finally {
                _stmt.close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object pendientesAhora(long ahora, Continuation<? super List<ActividadEntity>> continuation) {
        // The comparison is strict. With ahora = 5000, a limit of 5000 is excluded and 5001 is
        // included. Delivered rows are never returned.
        String _sql = "SELECT * FROM actividades WHERE entregada = 0 AND limiteMillis > ? ORDER BY limiteMillis";
        return j07.n(continuation, this.__db, true, false, _connection -> pendientesAhoraTx$lambda$11(_sql, ahora, _connection));
    }

    private static final zz5 borrarAntiguasTx$lambda$12(String _sql, long limite, zo4 _connection) {
        try {
            wp4 _stmt = _connection.Y(_sql);
            try {
                _stmt.g(1, limite);
                _stmt.O();
            } finally {
                _stmt.close();
            }
            return zz5.a;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object borrarAntiguas(long limite, Continuation<? super zz5> continuation) {
        // The comparison is strict and ignores entregada. With limite = 5000, a row at 4999 is
        // deleted and a row at 5000 is kept.
        String _sql = "DELETE FROM actividades WHERE limiteMillis < ?";
        Object result = j07.n(continuation, this.__db, false, true, _connection -> borrarAntiguasTx$lambda$12(_sql, limite, _connection));
        return result == ys0.COROUTINE_SUSPENDED ? result : zz5.a;
    }

    private static final List todasTx$lambda$13(String _sql, zo4 _connection) {
        try {
            wp4 _stmt = _connection.Y(_sql);
            try {
                int _columnIndexOfId = vp7.d(_stmt, "id");
                int _columnIndexOfCursoNombre = vp7.d(_stmt, "cursoNombre");
                int _columnIndexOfTitulo = vp7.d(_stmt, "titulo");
                int _columnIndexOfTipoId = vp7.d(_stmt, "tipoId");
                int _columnIndexOfLimiteMillis = vp7.d(_stmt, "limiteMillis");
                int _columnIndexOfEntregada = vp7.d(_stmt, "entregada");
                int _columnIndexOfAvisado = vp7.d(_stmt, "avisado");
                int _columnIndexOfDescripcion = vp7.d(_stmt, "descripcion");
                ArrayList arrayList = new ArrayList();
                while (_stmt.O()) {
                    int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                    String _tmpCursoNombre = _stmt.p(_columnIndexOfCursoNombre);
                    String _tmpTitulo = _stmt.p(_columnIndexOfTitulo);
                    int _tmpTipoId = (int) _stmt.getLong(_columnIndexOfTipoId);
                    long _tmpLimiteMillis = _stmt.getLong(_columnIndexOfLimiteMillis);
                    boolean _tmpEntregada = ((int) _stmt.getLong(_columnIndexOfEntregada)) != 0;
                    int _tmpAvisado = (int) _stmt.getLong(_columnIndexOfAvisado);
                    String _tmpDescripcion = _stmt.isNull(_columnIndexOfDescripcion) ? null : _stmt.p(_columnIndexOfDescripcion);
                    arrayList.add(new ActividadEntity(_tmpId, _tmpCursoNombre, _tmpTitulo, _tmpTipoId, _tmpLimiteMillis, _tmpEntregada, _tmpAvisado, _tmpDescripcion));
                }
                return arrayList;
            } finally {
                _stmt.close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public bs1<List<ActividadEntity>> todas() {
        // Returns delivered and undelivered rows alike, in ascending limiteMillis order.
        String _sql = "SELECT * FROM actividades ORDER BY limiteMillis";
        return fq7.a(this.__db, new String[]{"actividades"}, _connection -> todasTx$lambda$13(_sql, _connection));
    }

    private static final List todasListaTx$lambda$14(String _sql, zo4 _connection) {
        try {
            wp4 _stmt = _connection.Y(_sql);
            try {
                int _columnIndexOfId = vp7.d(_stmt, "id");
                int _columnIndexOfCursoNombre = vp7.d(_stmt, "cursoNombre");
                int _columnIndexOfTitulo = vp7.d(_stmt, "titulo");
                int _columnIndexOfTipoId = vp7.d(_stmt, "tipoId");
                int _columnIndexOfLimiteMillis = vp7.d(_stmt, "limiteMillis");
                int _columnIndexOfEntregada = vp7.d(_stmt, "entregada");
                int _columnIndexOfAvisado = vp7.d(_stmt, "avisado");
                int _columnIndexOfDescripcion = vp7.d(_stmt, "descripcion");
                ArrayList arrayList = new ArrayList();
                while (_stmt.O()) {
                    int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                    String _tmpCursoNombre = _stmt.p(_columnIndexOfCursoNombre);
                    String _tmpTitulo = _stmt.p(_columnIndexOfTitulo);
                    int _tmpTipoId = (int) _stmt.getLong(_columnIndexOfTipoId);
                    long _tmpLimiteMillis = _stmt.getLong(_columnIndexOfLimiteMillis);
                    boolean _tmpEntregada = ((int) _stmt.getLong(_columnIndexOfEntregada)) != 0;
                    int _tmpAvisado = (int) _stmt.getLong(_columnIndexOfAvisado);
                    String _tmpDescripcion = _stmt.isNull(_columnIndexOfDescripcion) ? null : _stmt.p(_columnIndexOfDescripcion);
                    arrayList.add(new ActividadEntity(_tmpId, _tmpCursoNombre, _tmpTitulo, _tmpTipoId, _tmpLimiteMillis, _tmpEntregada, _tmpAvisado, _tmpDescripcion));
                }
                return arrayList;
            } finally {
                _stmt.close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object todasLista(Continuation<? super List<ActividadEntity>> continuation) {
        // There is no ORDER BY, so row order is whatever SQLite yields. Callers that need an order
        // must sort the list themselves.
        String _sql = "SELECT * FROM actividades";
        return j07.n(continuation, this.__db, true, false, _connection -> todasListaTx$lambda$14(_sql, _connection));
    }

    private static final zz5 borrarTodoTx$lambda$15(String _sql, zo4 _connection) {
        try {
            wp4 _stmt = _connection.Y(_sql);
            try {
                _stmt.O();
            } finally {
                _stmt.close();
            }
            return zz5.a;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object borrarTodo(Continuation<? super zz5> continuation) {
        String _sql = "DELETE FROM actividades";
        // With no WHERE clause, every row in actividades is deleted.
        Object result = j07.n(continuation, this.__db, false, true, _connection -> borrarTodoTx$lambda$15(_sql, _connection));
        return result == ys0.COROUTINE_SUSPENDED ? result : zz5.a;
    }

    // Rethrows any throwable unchanged without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does no check at run time. The RuntimeException return
        // type lets call sites write throw rethrow(th), so the compiler treats that path as
        // ending.
        throw (T) thrown;
    }
}
