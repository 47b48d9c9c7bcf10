package unnamed;

import androidx.room.RoomDatabase;

/** Lost name of androidx.room.RoomDatabase. */
public abstract class rn4 extends RoomDatabase {
}
