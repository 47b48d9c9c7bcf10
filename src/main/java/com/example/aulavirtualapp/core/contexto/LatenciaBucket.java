/*
 * Classifies a delivery by how many hours before its deadline it was made, mapping the gap into
 * six ordered buckets, each with a campo string. CRITICOS groups the buckets under six hours, late
 * ones included.
 */
package com.example.aulavirtualapp.core.contexto;

import java.util.Set;

import unnamed.bj1;
import unnamed.eq;
import unnamed.go7;
import unnamed.v01;

/**
 * Rangos de anticipación con que se hace una entrega respecto a su fecha tope.
 */
public enum LatenciaBucket {
    ANTICIPADA("b_72h_mas"),
    A_TIEMPO("b_24_72h"),
    AJUSTADA("b_6_24h"),
    CRITICA("b_1_6h"),
    ULTIMO_MINUTO("b_menos_1h"),
    TARDE("b_tarde");

    /** Una hora en milisegundos. */
    private static final long H = 3600000L;
    private static final bj1 $ENTRIES = go7.f(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Holds CRITICA, ULTIMO_MINUTO and TARDE, that is, every delivery made less than six hours
     * ahead or after the deadline.
     */
    public static final Set<LatenciaBucket> CRITICOS = eq.L(new LatenciaBucket[]{LatenciaBucket.CRITICA,
            LatenciaBucket.ULTIMO_MINUTO, LatenciaBucket.TARDE});
    private final String campo;

    LatenciaBucket(String campo) {
        this.campo = campo;
    }

    public final String getCampo() {
        return campo;
    }

    public static bj1 getEntries() {
        return $ENTRIES;
    }

    public static LatenciaBucket de(long tope, long entrega) {
        return Companion.de(tope, entrega);
    }

    public static final class Companion {

        public Companion(v01 marker) {
            this();
        }

        private Companion() {
        }

        public final Set<LatenciaBucket> getCRITICOS() {
            return LatenciaBucket.CRITICOS;
        }

        /** Clasifica según las horas que faltaban al tope cuando se entregó. */
        public final LatenciaBucket de(long tope, long entrega) {
            // The division is done in double so fractional hours count. For example, 30 minutes
            // early gives 0.5 and lands in ULTIMO_MINUTO, while 30 hours early fails every check
            // up to 24 and returns A_TIEMPO.
            double horas = (tope - entrega) / (double) H;
            if (horas < 0.0) {
                return LatenciaBucket.TARDE;
            }
            // The bounds are strict: a gap of exactly 0 h is ULTIMO_MINUTO, exactly 1 h is CRITICA
            // and exactly 72 h is ANTICIPADA.
            if (horas < 1.0) {
                return LatenciaBucket.ULTIMO_MINUTO;
            }
            if (horas < 6.0) {
                return LatenciaBucket.CRITICA;
            }
            if (horas < 24.0) {
                return LatenciaBucket.AJUSTADA;
            }
            if (horas < 72.0) {
                return LatenciaBucket.A_TIEMPO;
            }
            return LatenciaBucket.ANTICIPADA;
        }
    }
}
