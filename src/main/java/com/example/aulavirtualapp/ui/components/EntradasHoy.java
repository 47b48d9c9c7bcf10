/*
 * Records in shared preferences which long entrances were already shown today, keyed by the enum
 * constant's name and valued with a year-dayOfYear key in Lima time. marcar writes today's key,
 * and vista compares the stored key with today's key. Short entrances are never stored and always
 * report false, and any thrown error also results in false or no write.
 */
package com.example.aulavirtualapp.ui.components;

import android.content.Context;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.Equality;
import unnamed.FailureResult;

public final class EntradasHoy {
    public static final int $stable = 0;
    public static final EntradasHoy INSTANCE = new EntradasHoy();

    private EntradasHoy() {
    }

    // Only long entrances are remembered per day
    private final boolean larga(EntradaMascota mascota) {
        // Excludes the two shortest entrances, NINGUNA (0 ms) and ASOMA (650 ms).
        return (mascota == EntradaMascota.NINGUNA || mascota == EntradaMascota.ASOMA) ? false : true;
    }

    public final void marcar(Context context, EntradaMascota mascota) {
        if (larga(mascota)) {
            try {
                // Mode 0 is the private mode; apply() writes asynchronously, and any exception is
                // swallowed, so a failed write only means the entrance may show again.
                context.getSharedPreferences("mewni_entradas", 0).edit().putString(mascota.name(), hoy()).apply();
            } catch (Throwable ignored) {
            }
        }
    }

    public final boolean vista(Context context, EntradaMascota mascota) {
        Object result;
        if (!larga(mascota)) {
            return false;
        }
        try {
            // A missing entry yields null, which never equals today's key, so an entrance that was
            // never marked returns false.
            result = Boolean.valueOf(Equality.areEqual(context.getSharedPreferences("mewni_entradas", 0).getString(mascota.name(), null), hoy()));
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        // Any failure while reading the preference counts as not seen.
        if (result instanceof FailureResult) {
            return false;
        }
        return ((Boolean) result).booleanValue();
    }

    // Day key in Lima time: year-dayOfYear
    private final String hoy() {
        // Fields 1 and 6 are YEAR and DAY_OF_YEAR; the day is not zero-padded, so the 32nd day of
        // a year gives a key ending in -32, and the key changes at Lima midnight, not local
        // midnight.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        StringBuilder sb = new StringBuilder();
        sb.append(cal.get(1));
        sb.append('-');
        sb.append(cal.get(6));
        return sb.toString();
    }
}
