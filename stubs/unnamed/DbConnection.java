package unnamed;

import androidx.sqlite.SQLiteConnection;

/** Lost name of androidx.sqlite.SQLiteConnection (see zo4). */
public class DbConnection extends zo4 {
    public DbConnection(SQLiteConnection connection) {
        super(connection);
    }
}
