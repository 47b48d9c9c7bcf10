package unnamed;

/** Lost name of androidx.room.RoomDatabase (see rn4). */
public abstract class BaseDatabase extends rn4 {
}
