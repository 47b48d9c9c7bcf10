package unnamed;

import androidx.room.util.TableInfo;

/** Lost name of androidx.room.util.TableInfo.Column (a final class: held, not extended). */
public final class TableColumn {
    final TableInfo.Column column;

    public TableColumn(String name, String type, boolean notNull, int primaryKeyPosition,
                       String defaultValue, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
