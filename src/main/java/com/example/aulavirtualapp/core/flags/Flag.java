/*
 * Lists the feature switches, each bound to a lowercase string key that getClave returns;
 * getEntries returns the object go7.f builds once from values().
 */
package com.example.aulavirtualapp.core.flags;

import unnamed.bj1;
import unnamed.go7;

public enum Flag {
    ANUNCIOS_NATIVOS("anuncios_nativos"),
    OFERTAS_HUECOS("ofertas_huecos"),
    MODO_NOCTURNO("modo_nocturno"),
    BILLETERA("billetera"),
    RESUMEN_IA("resumen_ia_pdf"),
    GIGS_P2P("gigs_p2p"),
    CARPOOLING("carpooling"),
    REVELAR_SOCIAL("revelar_social"),
    CUPONES("cupones_qr");

    private static final bj1 $ENTRIES = go7.f(values());
    /**
     * The key is not always the lowercased constant name: RESUMEN_IA maps to resumen_ia_pdf and
     * CUPONES to cupones_qr, so lookups by key cannot use name().
     */
    private final String clave;

    Flag(String clave) {
        this.clave = clave;
    }

    public static bj1 getEntries() {
        return $ENTRIES;
    }

    public final String getClave() {
        return clave;
    }
}
