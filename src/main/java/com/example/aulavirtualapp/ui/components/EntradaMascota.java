/*
 * Lists entrance animations with a fixed duration in milliseconds, from 0 for NINGUNA up to 1500
 * for PARACAIDAS, plus a cached entry list.
 */
package com.example.aulavirtualapp.ui.components;

import unnamed.EntryList;
import unnamed.EntryLists;

public enum EntradaMascota {
    NINGUNA(0),
    ASOMA(650),
    CAMINANDO(1300),
    COHETE(1250),
    SALTANDO(1300),
    PARACAIDAS(1500);

    /**
     * Milliseconds fixed per constant; COHETE (1250) is shorter than CAMINANDO and SALTANDO
     * (1300).
     */
    private final int duracionMs;
    private static final EntryList $ENTRIES = EntryLists.of(values());

    EntradaMascota(int duracionMs) {
        this.duracionMs = duracionMs;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final int getDuracionMs() {
        return this.duracionMs;
    }
}
