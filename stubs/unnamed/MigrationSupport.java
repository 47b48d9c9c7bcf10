package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

/** Lost name of DBUtil.dropFtsSyncTriggers, run before any migration. */
public final class MigrationSupport {
    private MigrationSupport() {
    }

    public static void prepareMigration(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }
}
