package unnamed;

import android.content.Context;

/** PreferenceManager.getDefaultSharedPreferencesName under a lost name. */
public final class r74 {
    private r74() {
    }

    @SuppressWarnings("deprecation")
    public static String a(Context ctx) {
        return android.preference.PreferenceManager.getDefaultSharedPreferencesName(ctx);
    }
}
