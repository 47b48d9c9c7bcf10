package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/** Lost name of androidx.room.EntityInsertAdapter; subclasses bind through a wp4. */
public abstract class pi1<T> extends EntityInsertAdapter<T> {
    @Override
    protected final void bind(SQLiteStatement statement, T entity) {
        bind(new wp4(statement), entity);
    }

    protected abstract void bind(wp4 statement, T entity);
}
