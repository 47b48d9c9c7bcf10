package unnamed

import androidx.sqlite.SQLiteStatement

/** Lost name of androidx.sqlite.SQLiteStatement: g bindLong, E bindText, b bindNull, c bindDouble, O step, p getText. */
class wp4(private val sentencia: SQLiteStatement) : SQLiteStatement by sentencia {
    fun g(index: Int, value: Long) = sentencia.bindLong(index, value)
    fun E(index: Int, value: String) = sentencia.bindText(index, value)
    fun b(index: Int) = sentencia.bindNull(index)
    fun c(index: Int, value: Double) = sentencia.bindDouble(index, value)
    fun O(): Boolean = sentencia.step()
    fun p(index: Int): String = sentencia.getText(index)
}
