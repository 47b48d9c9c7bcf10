/*
 * Wraps one private SharedPreferences file, named by r74.a(context), and exposes typed getters
 * with fallback defaults. It also has setters for three bookkeeping values: last sync time, last
 * summary day and the expired-session notice. Numeric settings are stored as strings and parsed
 * through cb5.q. The static aplicarTema maps a theme string to an AppCompatDelegate night mode.
 */
package com.example.aulavirtualapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import unnamed.cb5;
import unnamed.r74;
import unnamed.v01;

public final class Ajustes {

    /**
     * These are the preference keys. AVISO_CLASE_MIN and RESUMEN_HORA hold numbers as strings and
     * TEMA holds a string. The boolean getters read their keys through activo.
     */
    public static final String AVISO_1H = "aviso_1h";

    public static final String AVISO_24H = "aviso_24h";

    public static final String AVISO_3H = "aviso_3h";

    public static final String AVISO_CLASE = "aviso_clase";

    public static final String AVISO_CLASE_MIN = "aviso_clase_min";

    public static final String AVISO_HUECOS = "aviso_huecos";

    public static final String BLOQUEO = "bloqueo_huella";

    public static final String MATERIAL_YOU = "material_you";

    public static final String RESUMEN = "resumen_diario";

    public static final String RESUMEN_HORA = "resumen_hora";

    public static final String SYNC_FONDO = "sync_fondo";

    public static final String TEMA = "tema";
    private final SharedPreferences preferences;
    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);

    public static void aplicarTema(String tema) {
        Companion.aplicarTema(tema);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(v01 marker) {
            this();
        }

        /**
         * tema must not be null, because equals is called on it. "claro" maps to 1 (MODE_NIGHT_NO)
         * and "oscuro" to 2 (MODE_NIGHT_YES). Any other value, including the default "sistema",
         * maps to -1 (MODE_NIGHT_FOLLOW_SYSTEM).
         */
        public final void aplicarTema(String tema) {
            int modo;
            if (tema.equals("claro")) {
                modo = 1;
            } else if (tema.equals("oscuro")) {
                modo = 2;
            } else {
                modo = -1;
            }
            if (modo != -1 && modo != 0 && modo != 1 && modo != 2) {
                Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
                return;
            }
            // Stores the new night mode and reapplies it to every live delegate
            AppCompatDelegate.setDefaultNightMode(modo);
        }
    }

    public Ajustes(Context context) {
        // Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
        this.preferences = context.getSharedPreferences(r74.a(context), 0);
    }

    public final boolean getAvisoClase() {
        return activo(AVISO_CLASE, true);
    }

    public final boolean getAvisoHuecos() {
        return activo(AVISO_HUECOS, true);
    }

    public final int getAvisoClaseMin() {
        // The value is stored as a string. Example: "15" gives 15. With no stored value, the
        // default "10" is parsed, and if cb5.q yields null the method falls back to 10.
        String value = this.preferences.getString(AVISO_CLASE_MIN, "10");
        if (value != null) {
            Integer numero = cb5.q(value);
            if (numero != null) {
                return numero.intValue();
            }
        }
        return 10;
    }

    public final boolean getBloqueo() {
        return activo(BLOQUEO, false);
    }

    public final boolean getMaterialYou() {
        return activo(MATERIAL_YOU, false);
    }

    public final String getTema() {
        String value = this.preferences.getString(TEMA, "sistema");
        // Defaults to "sistema", which aplicarTema sends to its follow-system branch.
        return value == null ? "sistema" : value;
    }

    public final boolean getSyncFondo() {
        return activo(SYNC_FONDO, true);
    }

    public final long getUltimaSync() {
        return this.preferences.getLong("ultima_sync", 0L);
    }

    public final boolean getResumenActivo() {
        return activo(RESUMEN, true);
    }

    public final int getResumenHora() {
        // Same pattern as getAvisoClaseMin, with 7 as both the default string and the fallback.
        String value = this.preferences.getString(RESUMEN_HORA, "7");
        if (value != null) {
            Integer numero = cb5.q(value);
            if (numero != null) {
                return numero.intValue();
            }
        }
        return 7;
    }

    public final long getResumenUltimoDia() {
        return this.preferences.getLong("resumen_ultimo_dia", 0L);
    }

    public final boolean getSesionExpiradaAvisada() {
        return this.preferences.getBoolean("sesion_expirada_avisada", false);
    }

    /**
     * The boolean getters share this method. Their defaults are true for AVISO_CLASE,
     * AVISO_HUECOS, SYNC_FONDO and RESUMEN, and false for BLOQUEO and MATERIAL_YOU.
     */
    public final boolean activo(String clave, boolean defecto) {
        return this.preferences.getBoolean(clave, defecto);
    }

    public final void setUltimaSync(long ms) {
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("ultima_sync", ms);
        // apply updates the in-memory values at once and writes to disk in the background. A
        // getUltimaSync call right after this already returns ms.
        editor.apply();
    }

    public final void setResumenUltimoDia(long dia) {
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("resumen_ultimo_dia", dia);
        editor.apply();
    }

    public final void setSesionExpiradaAvisada(boolean avisada) {
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("sesion_expirada_avisada", avisada);
        editor.apply();
    }
}
