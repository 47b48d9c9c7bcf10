package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under a lost name. */
public final class gw7 {
    private gw7() {
    }

    /** checkSelfPermission. */
    public static int a(Context context, String permiso) {
        return ContextCompat.checkSelfPermission(context, permiso);
    }
}
