package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Lost name of androidx.core.app.NotificationManagerCompat (built on a context); `manager` is the real one. */
class GestorNotificaciones(context: Context) {
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
