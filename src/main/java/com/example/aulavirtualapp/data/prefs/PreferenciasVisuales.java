/*
 * Stores the user's accent colour in the private SharedPreferences file "visual" under key
 * "acento" and keeps a copy in memory. The constructor fills _acento from the stored long, or from
 * ACENTO_POR_DEFECTO when nothing is stored, and getAcento exposes a yf4 view of it. elegirAcento
 * writes to the preferences first and then to _acento. Companion exposes six preset label/colour
 * pairs.
 */
package com.example.aulavirtualapp.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.Pair;

import unnamed.ci0;
import unnamed.v01;
import unnamed.w85;
import unnamed.y85;
import unnamed.yf4;
import unnamed.yi3;
import unnamed.z85;

/**
 * Preferencias visuales del usuario, guardadas en local. Guarda el color de acento elegido por el
 * usuario como ENTERO ARGB (0xAARRGGBB).
 */
public final class PreferenciasVisuales {

    private final SharedPreferences prefs;

    private final yi3 _acento;
    private final w85 acento;

    public PreferenciasVisuales(Context ctx) {
        this.prefs = ctx.getSharedPreferences("visual", 0);
        // Colours are kept as longs because a high alpha byte pushes the value past
        // Integer.MAX_VALUE; ACENTO_POR_DEFECTO (4278255462) is one such value.
        this._acento = z85.a(prefs.getLong(PreferenciasVisuales.K_ACENTO, PreferenciasVisuales.ACENTO_POR_DEFECTO));
        this.acento = new yf4((y85) _acento);
    }

    public final w85 getAcento() {
        return acento;
    }

    /** Cambia el color de acento (entero ARGB 0xAARRGGBB). */
    public final void elegirAcento(long argb) {
        // Any long is stored without checks. apply() updates the shared in-memory preferences at
        // once and writes to disk in the background.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PreferenciasVisuales.K_ACENTO, argb);
        editor.apply();
        ((y85) _acento).i(null, argb);
    }

    /** Acentos disponibles. Etiqueta + color (ARGB 0xAARRGGBB). */
    private static final List<Pair> ACENTOS = ci0.o(
        new Pair("Neón", ((Number) PreferenciasVisuales.ACENTO_POR_DEFECTO).longValue()),
        new Pair("Menta", ((Number) 4286382002L).longValue()),
        new Pair("Cian", ((Number) 4281722879L).longValue()),
        new Pair("Lima", ((Number) 4290182972L).longValue()),
        new Pair("Magenta", ((Number) 4294921613L).longValue()),
        new Pair("Violeta", ((Number) 4288511231L).longValue())
    );

    /** Presets de acento (etiqueta → ARGB). */
    public static final class Companion {

        /**
         * The v01 argument is ignored. It only selects this public constructor, which the
         * Companion field calls with null.
         */
        public Companion(v01 marker) {
            this();
        }

        public final List<Pair> getACENTOS() {
            return PreferenciasVisuales.ACENTOS;
        }

        private Companion() {
        }
    }

    /**
     * This is a compile-time constant, so the compiler inlines it and ACENTOS still sees its value
     * even though ACENTOS is declared earlier; with a non-constant initializer, ACENTOS would read
     * 0 here.
     */
    public static final long ACENTO_POR_DEFECTO = 4278255462L;

    public static final int $stable = 8;

    private static final String K_ACENTO = "acento";

    public static final PreferenciasVisuales.Companion Companion = new PreferenciasVisuales.Companion(null);
}
