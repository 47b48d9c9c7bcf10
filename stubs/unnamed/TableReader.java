package unnamed;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

/** Lost name of TableInfo.read, with its arguments reversed. */
public final class TableReader {
    private TableReader() {
    }

    public static TableDescription read(String tableName, SQLiteConnection connection) {
        return new TableDescription(TableInfo.read(connection, tableName));
    }
}
