package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** Lost name of androidx.sqlite.SQLite.execSQL, with its arguments reversed. */
public final class SqlExecutor {
    private SqlExecutor() {
    }

    public static void execute(String sql, SQLiteConnection connection) {
        SQLite.execSQL(connection, sql);
    }
}
