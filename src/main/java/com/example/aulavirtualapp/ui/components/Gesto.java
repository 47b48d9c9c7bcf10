/*
 * Lists the mascot's gestures, each holding the int given to its constant, and picks one from a
 * fixed pool chosen by an EmocionMascota. The static alTocar and alAzar forward to the single
 * Companion instance. Companion switches on the emotion, fills a pool array, turns it into a list
 * with ci0.o and returns the gesture that bi0.X yields from that list. No state is kept between
 * calls, and every call builds its pool anew.
 */
package com.example.aulavirtualapp.ui.components;

import java.util.List;

import unnamed.bi0;
import unnamed.bj1;
import unnamed.cf4;
import unnamed.ci0;
import unnamed.fn2;
import unnamed.go7;
import unnamed.k1;
import unnamed.v01;

public enum Gesto {
    NINGUNO(0),
    SALTITO(650),
    VOLTERETA(950),
    CURIOSA(1500),
    ESTIRARSE(1200),
    SALUDO(950),
    CORAZONES(1500),
    RISA(800),
    NERVIOS(1100),
    BAILE(1600),
    GUINO(900),
    PENSAR(1800),
    ESTRELLAS(1200),
    BOTE(1300);

    /**
     * Built once from values(), so it follows declaration order from NINGUNO to BOTE; getEntries
     * returns this same object on every call.
     */
    private static final bj1 ENTRIES = go7.f(values());
    public static final Companion Companion = new Companion(null);
    /**
     * The int given to each constant and read through getMs; for example, BAILE holds 1600 and
     * NINGUNO holds 0.
     */
    private final int ms;

    private Gesto(int ms) {
        this.ms = ms;
    }

    public static bj1 getEntries() {
        return ENTRIES;
    }

    public final int getMs() {
        return ms;
    }

    /** Companion.alTocar for Kotlin callers. */
    public static Gesto alTocar(EmocionMascota emocion) {
        return Companion.alTocar(emocion);
    }

    /** Companion.alAzar for Kotlin callers. */
    public static Gesto alAzar(EmocionMascota emocion) {
        return Companion.alAzar(emocion);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is ignored and only the private constructor runs; the single
         * instance is created for the Companion field.
         */
        public Companion(v01 marker) {
            this();
        }

        public final Gesto alTocar(EmocionMascota emocion) {
            // ALERTA draws from a two-gesture pool; every other emotion, including NORMAL and
            // EXITO, shares the ten-gesture pool below.
            switch (emocion) {
                case ALERTA: {
                    Gesto[] gestoArr = new Gesto[2];
                    gestoArr[0] = Gesto.NERVIOS;
                    gestoArr[1] = Gesto.SALTITO;
                    List lista = ci0.o(gestoArr);
                    k1 aleatorio = cf4.a;
                    return (Gesto) bi0.X(lista);
                }
                default: {
                    // CURIOSA, PENSAR, NERVIOS and NINGUNO are left out of this pool.
                    Gesto[] gestoArr = new Gesto[10];
                    gestoArr[0] = Gesto.SALTITO;
                    gestoArr[1] = Gesto.VOLTERETA;
                    gestoArr[2] = Gesto.CORAZONES;
                    gestoArr[3] = Gesto.RISA;
                    gestoArr[4] = Gesto.SALUDO;
                    gestoArr[5] = Gesto.ESTIRARSE;
                    gestoArr[6] = Gesto.BAILE;
                    gestoArr[7] = Gesto.GUINO;
                    gestoArr[8] = Gesto.ESTRELLAS;
                    gestoArr[9] = Gesto.BOTE;
                    List lista = ci0.o(gestoArr);
                    k1 aleatorio = cf4.a;
                    return (Gesto) bi0.X(lista);
                }
            }
        }

        public final Gesto alAzar(EmocionMascota emocion) {
            // Only NORMAL, ALERTA and EXITO have pools here, and NINGUNO is in no pool anywhere in
            // this class.
            switch (emocion) {
                case NORMAL: {
                    Gesto[] gestoArr = new Gesto[7];
                    gestoArr[0] = Gesto.SALTITO;
                    gestoArr[1] = Gesto.CURIOSA;
                    gestoArr[2] = Gesto.ESTIRARSE;
                    gestoArr[3] = Gesto.SALUDO;
                    gestoArr[4] = Gesto.GUINO;
                    gestoArr[5] = Gesto.PENSAR;
                    gestoArr[6] = Gesto.BOTE;
                    List lista = ci0.o(gestoArr);
                    k1 aleatorio = cf4.a;
                    return (Gesto) bi0.X(lista);
                }
                case ALERTA: {
                    Gesto[] gestoArr2 = new Gesto[4];
                    // NERVIOS is listed twice, so it fills two of the four entries in this pool.
                    gestoArr2[0] = Gesto.NERVIOS;
                    gestoArr2[1] = Gesto.NERVIOS;
                    gestoArr2[2] = Gesto.CURIOSA;
                    gestoArr2[3] = Gesto.PENSAR;
                    List lista = ci0.o(gestoArr2);
                    k1 aleatorio = cf4.a;
                    return (Gesto) bi0.X(lista);
                }
                case EXITO: {
                    Gesto[] gestoArr3 = new Gesto[6];
                    gestoArr3[0] = Gesto.SALTITO;
                    gestoArr3[1] = Gesto.VOLTERETA;
                    gestoArr3[2] = Gesto.CORAZONES;
                    gestoArr3[3] = Gesto.SALUDO;
                    gestoArr3[4] = Gesto.BAILE;
                    gestoArr3[5] = Gesto.ESTRELLAS;
                    List lista = ci0.o(gestoArr3);
                    k1 aleatorio = cf4.a;
                    return (Gesto) bi0.X(lista);
                }
                // Any other emotion calls fn2.d(), and the method then returns null.
                default:
                    fn2.d();
                    return null;
            }
        }
    }
}
