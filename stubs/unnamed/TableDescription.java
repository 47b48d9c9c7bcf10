package unnamed;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Lost name of androidx.room.util.TableInfo (a final class: held, not extended). */
public final class TableDescription {
    private final TableInfo info;

    public TableDescription(String name, Map<String, TableColumn> columns,
                            Set<TableInfo.ForeignKey> foreignKeys, Set<TableInfo.Index> indices) {
        Map<String, TableInfo.Column> real = new LinkedHashMap<>();
        for (Map.Entry<String, TableColumn> e : columns.entrySet()) {
            real.put(e.getKey(), e.getValue().column);
        }
        this.info = new TableInfo(name, real, foreignKeys, indices);
    }

    TableDescription(TableInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableDescription && info.equals(((TableDescription) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
