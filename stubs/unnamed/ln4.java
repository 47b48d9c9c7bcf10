package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/** Lost name of androidx.room.RoomDatabase.Builder: `a` addMigrations, `b` build. */
public final class ln4<T extends RoomDatabase> {
    private final RoomDatabase.Builder<T> builder;

    ln4(RoomDatabase.Builder<T> builder) {
        this.builder = builder;
    }

    public ln4<T> a(Migration... migrations) {
        builder.addMigrations(migrations);
        return this;
    }

    public T b() {
        return builder.build();
    }
}
