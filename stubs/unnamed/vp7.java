package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Lost name of androidx.room.util.SQLiteStatementUtil; `d` is getColumnIndexOrThrow. */
public final class vp7 {
    private vp7() {
    }

    public static int d(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
