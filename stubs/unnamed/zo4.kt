package unnamed

import androidx.sqlite.SQLiteConnection

/** Lost name of androidx.sqlite.SQLiteConnection; `Y` is prepare. */
open class zo4(private val conexion: SQLiteConnection) : SQLiteConnection by conexion {
    fun Y(sql: String): wp4 = wp4(conexion.prepare(sql))
}
