// In-process stand-in for Firebase Analytics (FirebaseAnalytics): one measurement client per process, events kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import unnamed.ClienteMedicion;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instancia;

    /** The measurement client every call goes through. */
    public final ClienteMedicion a = new ClienteMedicion();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instancia == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instancia == null) instancia = new FirebaseAnalytics();
            }
        }
        return instancia;
    }
}
