package unnamed;

import android.content.Context;

/** NotificationManagerCompat under a second lost name; up3 holds the code. */
public class GestorNotificaciones extends up3 {
    public GestorNotificaciones(Context context) {
        super(context);
    }
}
