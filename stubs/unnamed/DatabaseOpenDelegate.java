package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

/** Lost name of androidx.room.RoomOpenDelegate; subclasses get each connection as a DbConnection. */
public abstract class DatabaseOpenDelegate extends RoomOpenDelegate {
    public DatabaseOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void createAllTables(DbConnection connection);

    public abstract void dropAllTables(DbConnection connection);

    public abstract void onCreate(DbConnection connection);

    public abstract void onOpen(DbConnection connection);

    public abstract void onPostMigrate(DbConnection connection);

    public abstract void onPreMigrate(DbConnection connection);

    public abstract SchemaValidation onValidateSchema(DbConnection connection);

    /**
     * Final here, unlike in RoomOpenDelegate, where subclasses override it; each call wraps the
     * connection in a new DbConnection for the overload above.
     */
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createAllTables(new DbConnection(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropAllTables(new DbConnection(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreate(new DbConnection(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen(new DbConnection(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate(new DbConnection(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate(new DbConnection(connection));
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return onValidateSchema(new DbConnection(connection)).result;
    }
}
