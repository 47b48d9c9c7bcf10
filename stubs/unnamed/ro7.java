package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** Lost name of androidx.room.Room; `b` is databaseBuilder. */
public final class ro7 {
    private ro7() {
    }

    public static <T extends RoomDatabase> ln4<T> b(Context context, Class<T> klass, String name) {
        return new ln4<>(Room.databaseBuilder(context, klass, name));
    }
}
