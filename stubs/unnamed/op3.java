package unnamed;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationCompat;

/** androidx.core.app.NotificationCompat.Builder under a lost name: setAutoCancel (c), build (a). */
public class op3 extends NotificationCompat.Builder {
    public op3(Context context, String canal) {
        super(context, canal);
    }

    public op3 c(boolean autoCancelar) {
        setAutoCancel(autoCancelar);
        return this;
    }

    public Notification a() {
        return build();
    }
}
