package unnamed;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

/** androidx.core.app.NotificationManagerCompat under a lost name: from (constructor), notify (a). */
public class up3 {
    public final NotificationManagerCompat manager;

    public up3(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    @SuppressWarnings("MissingPermission")
    public void a(int id, Notification notificacion) {
        manager.notify(id, notificacion);
    }
}
